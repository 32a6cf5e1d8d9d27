package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's RotationModifier.
 */
public class RotationModifier extends DurationEntityModifier {
	private final float mFromRotation, mToRotation;

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, null, null);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		((Entity) pItem).setRotation(between(mFromRotation, mToRotation, pPercentageDone));
	}
}
