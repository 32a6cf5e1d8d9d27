/*
 * Creates three fonts from one asset font file at different sizes and colours, each with its own
 * 256x256 texture atlas, then loads the atlases and fonts into the engine. The constructor does
 * this straight away, so the activity's engine must exist when the manager is built.
 */
package com.fenvitia.boxdots.managers;

import android.graphics.Color;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.utils.BoxoUtil;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class BoxoFontManager {

	private BoxoMainGameActivity mMain;
	
	public Font mFont,mFont1,mFont2;
	private BitmapTextureAtlas mFontTexture,mFontTexture1,mFontTexture2;

	
	public BoxoFontManager(BoxoMainGameActivity pMain) {
		
		mMain = pMain;
		// Errors are only printed, so any public font not yet assigned when creation fails stays
		// null.
		try {
			initializeAndLoadFonts();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public void initializeAndLoadFonts() throws Exception
	{
		this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFontTexture1 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFontTexture2 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		
		// mFont is size 24 in the colour from BoxoUtil.getColor(), mFont2 is size 18 in white and
		// mFont1 is size 28 in green.
		mFont  = FontFactory.createFromAsset(mFontTexture,mMain, BoxoConstants.FONT_PATH, 24, true,BoxoUtil.getColor());
		mFont2  = FontFactory.createFromAsset(mFontTexture2,mMain, BoxoConstants.FONT_PATH, 18, true,Color.WHITE);
			
		mFont1  = FontFactory.createFromAsset(mFontTexture1,mMain, BoxoConstants.FONT_PATH, 28, true,Color.GREEN);
		
		
		// The atlases go to the texture manager first, then the fonts are registered with the font
		// manager.
		mMain.getEngine().getTextureManager().loadTextures(this.mFontTexture,mFontTexture1,mFontTexture2);
		mMain.getEngine().getFontManager().loadFonts(mFont,mFont1,mFont2);
	}
	
}
