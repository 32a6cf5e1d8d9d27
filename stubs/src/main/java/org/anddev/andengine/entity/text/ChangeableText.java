package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

/**
 * Stand-in for AndEngine's ChangeableText: its text can change, up to the number of characters
 * given at construction (by default the initial text's length); longer text is cut there.
 */
public class ChangeableText extends Text {
	private final int mCharactersMaximum;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText) {
		this(pX, pY, pFont, pText, pText.length());
	}

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText,
			final int pCharactersMaximum) {
		super(pX, pY, pFont, pText);
		mCharactersMaximum = pCharactersMaximum;
	}

	public void setText(final String pText) {
		updateText(pText.length() > mCharactersMaximum ? pText.substring(0, mCharactersMaximum) : pText);
	}
}
