package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Stand-in for AndEngine's IEntity: a node of the scene tree that the game's code and this
 * stand-in's engine loop use. Nothing is rendered.
 */
public interface IEntity extends IUpdateHandler {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	boolean isVisible();

	void setVisible(boolean pVisible);

	IEntity getParent();

	void setParent(IEntity pParent);

	IEntity getChild(int pIndex);

	void attachChild(IEntity pEntity);

	boolean detachChild(IEntity pEntity);

	boolean detachSelf();
}
