package org.anddev.andengine.opengl.buffer;

/**
 * Stand-in for AndEngine's BufferObject: a graphics buffer that is loaded into the active
 * BufferObjectManager when made. It holds no data.
 */
public class BufferObject {
	public BufferObject() {
		BufferObjectManager.getActiveInstance().loadBufferObject(this);
	}
}
