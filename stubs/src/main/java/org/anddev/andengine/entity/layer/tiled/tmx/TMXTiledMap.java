package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for AndEngine's TMXTiledMap: the map's layers, each a grid of the map's tile size.
 */
public class TMXTiledMap {
	private final ArrayList<TMXLayer> mTMXLayers = new ArrayList<TMXLayer>();

	/**
	 * Unlike AndEngine's map, this keeps no tile sets, object groups or tile IDs, only sizes.
	 */
	TMXTiledMap(final Element pMap) {
		final int tileWidth = Integer.parseInt(pMap.getAttribute("tilewidth"));
		final int tileHeight = Integer.parseInt(pMap.getAttribute("tileheight"));
		final NodeList layers = pMap.getElementsByTagName("layer");
		for (int i = 0; i < layers.getLength(); i++) {
			final Element layer = (Element) layers.item(i);
			mTMXLayers.add(new TMXLayer(Integer.parseInt(layer.getAttribute("width")),
					Integer.parseInt(layer.getAttribute("height")), tileWidth, tileHeight));
		}
	}

	public ArrayList<TMXLayer> getTMXLayers() {
		return mTMXLayers;
	}
}
