package org.anddev.andengine.util.modifier;

/**
 * Stand-in for AndEngine's BaseModifier: tells its listener when it starts and when it finishes.
 */
public abstract class BaseModifier<T> implements IModifier<T> {
	private final IModifierListener<T> mModifierListener;
	private boolean mStarted;
	protected boolean mFinished;

	protected BaseModifier(final IModifierListener<T> pModifierListener) {
		mModifierListener = pModifierListener;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mStarted = false;
		mFinished = false;
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final T pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		final float used = onManagedUpdate(pSecondsElapsed, pItem);
		if (mFinished) {
			onModifierFinished(pItem);
		}
		return used;
	}

	/**
	 * Advances by at most pSecondsElapsed, sets mFinished when done and returns the time used.
	 */
	protected abstract float onManagedUpdate(float pSecondsElapsed, T pItem);

	protected void onModifierStarted(final T pItem) {
		if (mModifierListener != null) {
			mModifierListener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(final T pItem) {
		if (mModifierListener != null) {
			mModifierListener.onModifierFinished(this, pItem);
		}
	}
}
