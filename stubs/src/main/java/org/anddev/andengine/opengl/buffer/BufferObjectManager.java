package org.anddev.andengine.opengl.buffer;

import java.util.HashSet;

/**
 * Stand-in for AndEngine's BufferObjectManager: keeps the set of loaded buffer objects.
 */
public class BufferObjectManager {
	private static final BufferObjectManager ACTIVE_INSTANCE = new BufferObjectManager();

	private final HashSet<BufferObject> mLoadedBufferObjects = new HashSet<BufferObject>();

	public static BufferObjectManager getActiveInstance() {
		return ACTIVE_INSTANCE;
	}

	/**
	 * Only records it; AndEngine queues it for GL loading.
	 */
	public synchronized void loadBufferObject(final BufferObject pBufferObject) {
		mLoadedBufferObjects.add(pBufferObject);
	}

	public synchronized void unloadBufferObject(final BufferObject pBufferObject) {
		mLoadedBufferObjects.remove(pBufferObject);
	}
}
