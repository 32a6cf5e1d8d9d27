package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.BaseModifier;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for AndEngine's timed entity modifiers: runs for a duration and sets a value between
 * a start and an end on the entity as the time passes.
 */
public abstract class DurationEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected DurationEntityModifier(final float pDuration, final IEntityModifierListener pListener,
			final IEaseFunction pEaseFunction) {
		super(pListener);
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		mFinished = mSecondsElapsed >= mDuration;
		onSetValue(pItem, mFinished ? 1 : mEaseFunction == null ? mSecondsElapsed / mDuration
				: mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mSecondsElapsed = 0;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentageDone);

	protected static float between(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}
