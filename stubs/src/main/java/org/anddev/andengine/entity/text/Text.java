package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

/**
 * Stand-in for AndEngine's Text: keeps its text and takes its size from the font's measures.
 * Nothing is drawn.
 */
public class Text extends RectangularShape {
	private final Font mFont;
	protected String mText;

	public Text(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY, 0, 0, new RectangleVertexBuffer());
		mFont = pFont;
		updateText(pText);
	}

	public String getText() {
		return mText;
	}

	protected void updateText(final String pText) {
		mText = pText;
		mWidth = mFont.getStringWidth(pText);
		mHeight = mFont.getLineHeight();
	}
}
