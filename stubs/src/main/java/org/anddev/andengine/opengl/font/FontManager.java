package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's FontManager: keeps the loaded fonts.
 */
public class FontManager {
	private final ArrayList<Font> mFontsManaged = new ArrayList<Font>();

	public synchronized void loadFonts(final Font... pFonts) {
		for (final Font font : pFonts) {
			mFontsManaged.add(font);
		}
	}
}
