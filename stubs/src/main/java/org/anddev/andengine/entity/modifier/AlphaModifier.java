package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's AlphaModifier.
 */
public class AlphaModifier extends DurationEntityModifier {
	private final float mFromAlpha, mToAlpha;

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, null, null);
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		((Entity) pItem).setAlpha(between(mFromAlpha, mToAlpha, pPercentageDone));
	}
}
