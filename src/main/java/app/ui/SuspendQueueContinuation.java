/*
 * Keeps the suspended values of MetadataCollector.collectMetadata across a suspension. o stores
 * the resumed value and re-enters collectMetadata with this object.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.iptv.ObservedPolicy;

public final class SuspendQueueContinuation extends D4.c_2 {
    public Set collector;
    public App currentSource;
    public Map largeData;
    public String query;
    public ObservedPolicy policy;
    public Iterator results;
    public String source;
    public Object result;
    public int label;


    public SuspendQueueContinuation(B4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, and the lower bits stay intact; all other
        // arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return MetadataCollector.collectMetadata(null, null, null, null, null, null, this);
    }
}
