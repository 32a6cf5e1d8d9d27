package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions: the filtering a texture would be drawn with.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions(false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true);

	public final boolean mPreMultipyAlpha;

	private TextureOptions(final boolean pPreMultipyAlpha) {
		mPreMultipyAlpha = pPreMultipyAlpha;
	}
}
