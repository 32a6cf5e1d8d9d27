package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's DelayModifier: changes nothing, finishes after its duration.
 */
public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pEntityModifierListener, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
	}
}
