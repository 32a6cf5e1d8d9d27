package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

/**
 * Stand-in for AndEngine's TextureManager: keeps the set of loaded textures.
 */
public class TextureManager {
	private final HashSet<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	/**
	 * Only records it; AndEngine queues it for GL upload.
	 */
	public synchronized boolean loadTexture(final ITexture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}

	public synchronized void loadTextures(final ITexture... pTextures) {
		for (final ITexture texture : pTextures) {
			loadTexture(texture);
		}
	}

	public synchronized void unloadTextures(final ITexture... pTextures) {
		for (final ITexture texture : pTextures) {
			mTexturesLoaded.remove(texture);
		}
	}
}
