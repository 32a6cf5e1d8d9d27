package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.BaseModifier;

/**
 * Stand-in for AndEngine's LoopEntityModifier: runs its modifier pLoopCount times, or without end
 * for -1.
 */
public class LoopEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoop;

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		super(null);
		mEntityModifier = pEntityModifier;
		mLoopCount = pLoopCount;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float left = pSecondsElapsed;
		while (left > 0) {
			final float used = mEntityModifier.onUpdate(left, pItem);
			left -= used;
			if (!mEntityModifier.isFinished()) {
				break;
			}
			mLoop++;
			if (mLoopCount >= 0 && mLoop >= mLoopCount) {
				mFinished = true;
				break;
			}
			mEntityModifier.reset();
			if (used == 0) {
				break;
			}
		}
		return pSecondsElapsed - left;
	}
}
