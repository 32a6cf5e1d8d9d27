package org.anddev.andengine.opengl.vertex;

import org.anddev.andengine.opengl.buffer.BufferObject;

/**
 * Stand-in for AndEngine's RectangleVertexBuffer: the buffer a rectangular shape is drawn from.
 */
public class RectangleVertexBuffer extends BufferObject {
}
