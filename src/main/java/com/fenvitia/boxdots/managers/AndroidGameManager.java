/*
 * Picks an edge for an automatic move and plays it after a two-second delay. Master lists hold the
 * ids of the edges still open in each orientation. For each attempt, handleUserTurn copies them
 * into scratch lists, and the rule methods shrink those lists as they reject random candidates.
 * The rules run in a fixed order (getIMPEdgeId, getFirstRuleEdgeId, getThirdRuleEdgeId, then
 * getSecondRuleEdgeId), and the first id other than -1 wins. The id and its orientation reach a
 * delayed listener through the shared edgeID and isHorizontal fields; the listener drops the id
 * from its master list and plays the edge, or starts over if the edge is already set.
 */
package com.fenvitia.boxdots.managers;

import android.util.Log;

import com.fenvitia.boxdots.constants.BoxoConstants;
import com.fenvitia.boxdots.objects.EdgeIds;
import com.fenvitia.boxdots.objects.Skull;
import com.fenvitia.boxdots.objects.Snake;
import com.fenvitia.boxdots.views.BoxoMainGameActivity;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

public class AndroidGameManager {

    /**
     * Gives access to the level manager's edge grids, the scene that runs the delay, and the sound
     * manager.
     */
    private final BoxoMainGameActivity mMain;
    /**
     * The mH/mV lists are the master pools of open edge ids and shrink only when an edge is
     * removed by id. The mTemp lists are scratch copies that a rule method may empty while it
     * searches, so each rule needs a fresh copy first.
     */
    public ArrayList<EdgeIds> mH_EdgeArrayList, mV_EdgeArrayList, mTemp_H_EdgeArrayList, mTemp_V_EdgeArrayList;
    /**
     * Set by whichever rule accepts an edge, just before it returns the id; it tells the delayed
     * listener which grid and column count to use. A rejection or a -1 result leaves it unchanged.
     */
    private boolean isHorizontal=false;
    /**
     * Holds the chosen id from selection until the delayed listener reads it. The listener sees
     * whatever value the field has when the delay ends, not the value it had at registration.
     */
    int edgeID;
    /**
     * Fills all four lists with the ids 0 to H_EDGE_COLS * H_EDGE_ROWS - 1, each id added once per
     * list. The single-match removal loops further down rely on this.
     */
    public AndroidGameManager(BoxoMainGameActivity pMain) {
        this.mMain=pMain;
        mV_EdgeArrayList = new ArrayList<EdgeIds>();
        mH_EdgeArrayList = new ArrayList<EdgeIds>();
        mTemp_H_EdgeArrayList = new ArrayList<EdgeIds>();
        mTemp_V_EdgeArrayList = new ArrayList<EdgeIds>();
        mTemp_H_EdgeArrayList.clear();
        mTemp_V_EdgeArrayList.clear();
        mV_EdgeArrayList.clear();
        mH_EdgeArrayList.clear();
        
        // The vertical lists take their ids from the same horizontal-based count, so both
        // orientations start with the same range of ids.
        for (int i = 0; i < BoxoConstants.H_EDGE_COLS * BoxoConstants.H_EDGE_ROWS; i++) {
        mV_EdgeArrayList.add(new EdgeIds(i));
            mH_EdgeArrayList.add(new EdgeIds(i));
            mTemp_H_EdgeArrayList.add(new EdgeIds(i));
            mTemp_V_EdgeArrayList.add(new EdgeIds(i));
        }
    }

    /**
     * Looks for an edge next to a tile whose count is 3 and that is unset and neither Skull nor
     * Snake. The other neighbour must be missing, have a count below 3, or meet the same test
     * itself. A rejected candidate is dropped from the scratch list before the method calls itself
     * again, so the number of rejections is bounded by the combined scratch sizes. Returns -1 once
     * both scratch lists are empty.
     */
    public int getIMPEdgeId() {
        // The draw of 1 or 2 picks horizontal first. A draw of 2, or an empty horizontal list,
        // falls through to the vertical branch.
        int iType = MathUtils.random(1, 2);
        if (iType == 1 && mTemp_H_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_H_EdgeArrayList.size() - 1);
            // Turns the flat id into a grid position. For example, if H_EDGE_COLS were 4, id 9
            // gives r = 9 / 4 = 2 and c = 9 % 4 = 1.
            int r = mTemp_H_EdgeArrayList.get(edgeId).getId() / BoxoConstants.H_EDGE_COLS;
            int c = mTemp_H_EdgeArrayList.get(edgeId).getId() % BoxoConstants.H_EDGE_COLS;
            // && binds tighter than ||, so this is five alternatives: both tiles qualify; tile1
            // qualifies and tile2 is below 3; tile1 is below 3 and tile2 qualifies; tile1
            // qualifies and tile2 is null; tile1 is null and tile2 qualifies. For example, tile1
            // at count 3, unset and plain with tile2 at count 1 is accepted. Tile1 at count 3 but
            // a Skull, with tile2 at 3 and plain, matches none of them and is rejected.
            if (mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().getCount() == 3 && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().getCount() == 3 && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().getCount() == 3 && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().getCount() < 3 ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().getCount() < 3 && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().getCount() == 3 && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().getCount() == 3 && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() == null ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() == null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().getCount() == 3  && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Snake)) {
                // The id is read from the scratch list, which still holds the accepted entry at
                // edgeId.
                isHorizontal = true;
                Log.i("IMP", "HORIZONTAL");
                return mTemp_H_EdgeArrayList.get(edgeId).getId();
            } else {
                // Removing by index shrinks the list, so the recursive call draws from the
                // remaining candidates only.
                mTemp_H_EdgeArrayList.remove(edgeId);
                return getIMPEdgeId();
            }
        } else if (mTemp_V_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_V_EdgeArrayList.size() - 1);
            int r = mTemp_V_EdgeArrayList.get(edgeId).getId() / BoxoConstants.V_EDGE_COLS;
            int c = mTemp_V_EdgeArrayList.get(edgeId).getId() % BoxoConstants.V_EDGE_COLS;
            if (mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile1().getCount() == 3 && !mMain.getLevelManager().mVerticalEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile2().getCount() == 3 && !mMain.getLevelManager().mVerticalEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile1().getCount() == 3 && !mMain.getLevelManager().mVerticalEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile2().getCount() < 3 ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile1().getCount() < 3 && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile2().getCount() == 3 && !mMain.getLevelManager().mVerticalEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() == null && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile2().getCount() == 3 && !mMain.getLevelManager().mVerticalEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile1().getCount() == 3 && !mMain.getLevelManager().mVerticalEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() == null) {
                isHorizontal = false;
                return mTemp_V_EdgeArrayList.get(edgeId).getId();
            } else {
                mTemp_V_EdgeArrayList.remove(edgeId);
                return getIMPEdgeId();
            }
        } else if (iType == 2 && mTemp_V_EdgeArrayList.size() <= 0 && mTemp_H_EdgeArrayList.size() > 0) {
            return getIMPEdgeId();
        }
        // Reached when both scratch lists are empty; handleUserTurn then moves on to the next
        // rule.
        return -1;
    }

    /**
     * Accepts an edge whose existing neighbours all have a count below 2, and does not check
     * Skull, Snake or isSet. Unlike getIMPEdgeId it has no redraw branch: with a draw of 2 and an
     * empty vertical list it returns -1 even if horizontal candidates remain.
     */
    public int getFirstRuleEdgeId() {
        int iType = MathUtils.random(1, 2);
        if (iType == 1 && mTemp_H_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_H_EdgeArrayList.size() - 1);
            int r = mTemp_H_EdgeArrayList.get(edgeId).getId() / BoxoConstants.H_EDGE_COLS;
            int c = mTemp_H_EdgeArrayList.get(edgeId).getId() % BoxoConstants.H_EDGE_COLS;
            // Each half reduces to "tile exists and its count is at least 2", because the inner
            // null check can never be true after the outer non-null check. For example, tile1 at
            // count 1 with tile2 at count 2 is rejected, while a null tile1 with tile2 at count 0
            // is accepted.
            if (mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && (mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() == null || mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().getCount() >= 2) ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && (mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() == null || mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().getCount() >= 2)) {
                // Each rejection costs one candidate, so the recursion ends when the scratch lists
                // run out.
                mTemp_H_EdgeArrayList.remove(edgeId);
                return getFirstRuleEdgeId();
            } else {
                isHorizontal = true;
                return mTemp_H_EdgeArrayList.get(edgeId).getId();
            }
        } else if (mTemp_V_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_V_EdgeArrayList.size() - 1);
            int r = mTemp_V_EdgeArrayList.get(edgeId).getId() / BoxoConstants.V_EDGE_COLS;
            int c = mTemp_V_EdgeArrayList.get(edgeId).getId() % BoxoConstants.V_EDGE_COLS;
            if (mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && (mMain.getLevelManager().mVerticalEdges[r][c].getTile1() == null || mMain.getLevelManager().mVerticalEdges[r][c].getTile1().getCount() >= 2) ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && (mMain.getLevelManager().mVerticalEdges[r][c].getTile2() == null || mMain.getLevelManager().mVerticalEdges[r][c].getTile2().getCount() >= 2)) {
                mTemp_V_EdgeArrayList.remove(edgeId);
                return getFirstRuleEdgeId();
            } else {
                isHorizontal = false;
                return mTemp_V_EdgeArrayList.get(edgeId).getId();
            }
        }
        // Reached when no candidate passed, or on a draw of 2 with the vertical scratch list
        // already empty.
        return -1;
    }

    /**
     * Runs the rule chain, refreshing the scratch lists from the masters before each rule because
     * the previous rule may have emptied them. It then plays the chosen edge after a delay, or
     * hands the turn back when no edges remain.
     */
    public void handleUserTurn() {
        mTemp_H_EdgeArrayList.clear();
        mTemp_V_EdgeArrayList.clear();
        
        // ArrayList.clone gives a new list sharing the same EdgeIds objects, so removals in the
        // scratch list leave the master list intact. The clear calls above only empty the previous
        // scratch lists.
        mTemp_H_EdgeArrayList =(ArrayList<EdgeIds>) mH_EdgeArrayList.clone();
        mTemp_V_EdgeArrayList = (ArrayList<EdgeIds>)mV_EdgeArrayList.clone();

        Log.i("IMP","X");
        
        // The fallback order is IMP, then first, then third, then second. The most restrictive
        // tests come first and the unconditional random pick comes last.
        edgeID = getIMPEdgeId();
        
        Log.i("IMP","Y");
        
        if (edgeID == -1) {
            mTemp_H_EdgeArrayList.clear();
            mTemp_V_EdgeArrayList.clear();
            mTemp_H_EdgeArrayList =  (ArrayList<EdgeIds>)mH_EdgeArrayList.clone();
            mTemp_V_EdgeArrayList = (ArrayList<EdgeIds>)mV_EdgeArrayList.clone();
            edgeID = getFirstRuleEdgeId();
        }
        if (edgeID == -1) {
            mTemp_H_EdgeArrayList.clear();
            mTemp_V_EdgeArrayList.clear();	
            mTemp_H_EdgeArrayList =  (ArrayList<EdgeIds>)mH_EdgeArrayList.clone();
            mTemp_V_EdgeArrayList = (ArrayList<EdgeIds>)mV_EdgeArrayList.clone();
            edgeID = getThirdRuleEdgeId();
        }
        // getSecondRuleEdgeId accepts any remaining edge, but it still returns -1 on a draw of 2
        // when only horizontal ids remain.
        if (edgeID == -1) {
            mTemp_H_EdgeArrayList.clear();
            mTemp_V_EdgeArrayList.clear();
            mTemp_H_EdgeArrayList =  (ArrayList<EdgeIds>)mH_EdgeArrayList.clone();
            mTemp_V_EdgeArrayList = (ArrayList<EdgeIds>)mV_EdgeArrayList.clone();
            edgeID = getSecondRuleEdgeId();
        }
        if (edgeID == -1) {
            // With both master lists empty there is nothing left to play, so the turn goes back
            // through setuserTurn.
            if (mH_EdgeArrayList.size() <= 0 && mV_EdgeArrayList.size() <= 0) {
                mMain.getLevelManager().setuserTurn();
                return;
            } else {
                // Open edges still exist here, so the whole chain runs again with fresh random
                // draws. This covers the case where getSecondRuleEdgeId drew 2 while only
                // horizontal ids remained.
                handleUserTurn();
                return;
            }
        }
        else{
            // The edge is played only after the 2.0 second DelayModifier on the scene finishes.
            // Until then edgeID and isHorizontal must not change, since the listener reads them
            // only when it fires.
            mMain.getScene().registerEntityModifier(new DelayModifier(2.0F, new IEntityModifier.IEntityModifierListener() {

                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    // Chooses between the horizontal and vertical grids, using the orientation
                    // recorded by the rule that picked edgeID.
                    if (isHorizontal)//   Horizondal Edge 
                    {
                        int r = edgeID / BoxoConstants.H_EDGE_COLS;
                        int c = edgeID % BoxoConstants.H_EDGE_COLS;
                        // Takes the chosen id out of the master pool so later turns no longer
                        // offer it. Since ids are unique, at most one entry matches.
                        for (int i = 0; i < mH_EdgeArrayList.size(); i++) {
                            if (mH_EdgeArrayList.get(i).getId() == edgeID) {
                                mH_EdgeArrayList.remove(mH_EdgeArrayList.get(i));
                            }
                        }
                      
                        
                        // Plays the edge only if it is not already set. An edge that became set
                        // while the delay was running is skipped.
                        if (!mMain.getLevelManager().mHorizontleEdges[r][c].isSet())
                        {	
                        	mMain.getSoundManagerTGB().playSound(BoxoSoundManager.EDGE);          
                            // The edge object in the level manager's grid carries out the move via
                            // setTilesCount.
                            mMain.getLevelManager().mHorizontleEdges[r][c].setTilesCount();  
                            
                        }
                        else
                        {
                            Log.i("AND "," Horizontal Else Case");
                            // The id has already been dropped from the master list above, so this
                            // new attempt cannot pick the same edge again.
                            handleUserTurn();
                        }
                        
                    }
                    else//	Vertical Edge
                    {
                        // Vertical ids are split using V_EDGE_COLS, matching how the rule methods
                        // computed r and c for this grid.
                        int r = edgeID / BoxoConstants.V_EDGE_COLS;
                        int c = edgeID % BoxoConstants.V_EDGE_COLS;
                        for (int i = 0; i < mV_EdgeArrayList.size(); i++) {
                            if (mV_EdgeArrayList.get(i).getId() == edgeID) {
                                mV_EdgeArrayList.remove(mV_EdgeArrayList.get(i));
                            }
                        }
                        if (!mMain.getLevelManager().mVerticalEdges[r][c].isSet())
                        {
                            mMain.getSoundManagerTGB().playSound(BoxoSoundManager.EDGE);
                            mMain.getLevelManager().mVerticalEdges[r][c].setTilesCount();        
                        }
                        else
                        {
                            Log.i("AND "," Vericale Else Case");
                            handleUserTurn();
                        }
                    }
                }
            }));
        }
    }

    /**
     * Drops one id from the master list of the given orientation, so that edge is no longer
     * offered on later turns.
     */
    public void removeEdgeFromList(int id, boolean isHorizontal) {
        // The parameter shadows the field of the same name, so this call leaves the field used by
        // the delayed listener untouched.
        if(!isHorizontal) {
            for (int i = 0; i < mV_EdgeArrayList.size(); i++) {
                if (mV_EdgeArrayList.get(i).getId() == id) {
                    mV_EdgeArrayList.remove(mV_EdgeArrayList.get(i));
                }
            }
        }
        else {
            for (int i = 0; i < mH_EdgeArrayList.size(); i++) {
                if (mH_EdgeArrayList.get(i).getId() == id) {
                    mH_EdgeArrayList.remove(mH_EdgeArrayList.get(i));
                }
            }
        }
    }

    /**
     * Last fallback: returns a random remaining id with no tile checks, setting isHorizontal to
     * match. It returns -1 when the needed list is empty, including a draw of 2 with vertical
     * empty and horizontal not empty.
     */
    public int getSecondRuleEdgeId() {
        int iType = MathUtils.random(1, 2);
        if (iType == 1 && mTemp_H_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_H_EdgeArrayList.size() - 1);
            isHorizontal = true;
            return mTemp_H_EdgeArrayList.get(edgeId).getId();
        } else if (mTemp_V_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_V_EdgeArrayList.size() - 1);
            isHorizontal = false;
            return mTemp_V_EdgeArrayList.get(edgeId).getId();
        }
        // handleUserTurn treats this -1 as "retry" while the master lists still hold ids, and as
        // "hand back the turn" when they are empty.
        return -1;
    }

    /**
     * Accepts an edge when its existing neighbours are unset and neither Skull nor Snake. It also
     * accepts one such neighbour when the other has a count below 4. Each rejection removes one
     * candidate before recursing, and -1 is returned once both lists are exhausted.
     */
    public int getThirdRuleEdgeId() {
        // The same orientation draw as the other rules: 1 tries horizontal first, and 2 or an
        // empty horizontal list goes to vertical.
        int iType = MathUtils.random(1, 2);
        if (iType == 1 && mTemp_H_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_H_EdgeArrayList.size() - 1);
            int r = mTemp_H_EdgeArrayList.get(edgeId).getId() / BoxoConstants.H_EDGE_COLS;
            int c = mTemp_H_EdgeArrayList.get(edgeId).getId() % BoxoConstants.H_EDGE_COLS;
            // For example, a Snake tile1 whose count is below TOTAL_EDGE_COUNT next to an unset,
            // plain tile2 passes the third alternative. Two set neighbours fail every alternative
            // and are rejected.
            if (mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().getCount() < BoxoConstants.TOTAL_EDGE_COUNT ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().getCount() < BoxoConstants.TOTAL_EDGE_COUNT && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() != null && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() == null ||
                    mMain.getLevelManager().mHorizontleEdges[r][c].getTile1() == null && mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() != null && !mMain.getLevelManager().mHorizontleEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mHorizontleEdges[r][c].getTile2() instanceof Snake)) {
                isHorizontal = true;
                Log.i("IMP", "HORIZONTAL");
                return mTemp_H_EdgeArrayList.get(edgeId).getId();
            } else {
                // Drops the rejected candidate by index before recursing, so the remaining draw
                // covers only untested edges.
                mTemp_H_EdgeArrayList.remove(edgeId);
                return getThirdRuleEdgeId();
            }
        } else if (mTemp_V_EdgeArrayList.size() > 0) {
            int edgeId = MathUtils.random(0, mTemp_V_EdgeArrayList.size() - 1);
            int r = mTemp_V_EdgeArrayList.get(edgeId).getId() / BoxoConstants.V_EDGE_COLS;
            int c = mTemp_V_EdgeArrayList.get(edgeId).getId() % BoxoConstants.V_EDGE_COLS;
            // The vertical grid is tested with the same five alternatives in a different order,
            // using V_EDGE_COLS for the column split.
            if (mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && !mMain.getLevelManager().mVerticalEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && !mMain.getLevelManager().mVerticalEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && !mMain.getLevelManager().mVerticalEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile2().getCount() < BoxoConstants.TOTAL_EDGE_COUNT ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && mMain.getLevelManager().mVerticalEdges[r][c].getTile1().getCount() < BoxoConstants.TOTAL_EDGE_COUNT && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && !mMain.getLevelManager().mVerticalEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() == null && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() != null && !mMain.getLevelManager().mVerticalEdges[r][c].getTile2().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile2() instanceof Snake) ||
                    mMain.getLevelManager().mVerticalEdges[r][c].getTile1() != null && !mMain.getLevelManager().mVerticalEdges[r][c].getTile1().isSet() && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Skull) && !(mMain.getLevelManager().mVerticalEdges[r][c].getTile1() instanceof Snake) && mMain.getLevelManager().mVerticalEdges[r][c].getTile2() == null) {
                isHorizontal = false;
                return mTemp_V_EdgeArrayList.get(edgeId).getId();
            } else {
                mTemp_V_EdgeArrayList.remove(edgeId);
                return getThirdRuleEdgeId();
            }
        } else if (iType == 2 && mTemp_V_EdgeArrayList.size() <= 0 && mTemp_H_EdgeArrayList.size() > 0) {
            return getThirdRuleEdgeId();
        }
        // Returned once both scratch lists are exhausted, sending handleUserTurn on to
        // getSecondRuleEdgeId.
        return -1;

    }

}
