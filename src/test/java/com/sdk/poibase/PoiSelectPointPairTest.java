/*
 * Checks that a pair has a valid POI only when it holds one whose position is not zero, and that
 * clone copies the pair but shares its POI and city.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import org.junit.Test;

public class PoiSelectPointPairTest {

    @Test
    public void validPoiNeedsAPositionAwayFromZero() {
        RpcPoi poi = new RpcPoi();
        assertFalse(new PoiSelectPointPair().hasValidPoi());
        // A fresh RpcPoi has zero coordinates and is not valid; setting only lng to 116.4 is
        // enough to make it valid.
        assertFalse(new PoiSelectPointPair(poi).hasValidPoi());
        poi.lng = 116.4;
        assertTrue(new PoiSelectPointPair(poi).hasValidPoi());
    }

    @Test
    public void copyIsShallow() throws Exception {
        PoiSelectPointPair pair = new PoiSelectPointPair(new RpcPoi());
        pair.rpcCity = new RpcCity();
        // The copy is a new object that holds the same POI and city instances.
        PoiSelectPointPair copy = (PoiSelectPointPair) pair.clone();
        assertNotSame(pair, copy);
        assertSame(pair.rpcPoi, copy.rpcPoi);
        assertSame(pair.rpcCity, copy.rpcCity);
    }
}
