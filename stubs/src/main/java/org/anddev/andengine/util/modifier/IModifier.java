package org.anddev.andengine.util.modifier;

/**
 * Stand-in for AndEngine's IModifier: changes an item over game time.
 */
public interface IModifier<T> {
	/**
	 * @return the part of pSecondsElapsed that this modifier used up
	 */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();

	public interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
