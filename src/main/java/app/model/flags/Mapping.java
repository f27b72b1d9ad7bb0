/*
 * Bundles a label, three single PoiItem2 references and a list of them into a value object;
 * equals, hashCode and toString all walk the fields in the order label, first, second, items,
 * last, matching the constructor's parameters.
 */
package app.model.flags;

import java.util.List;

import runtime.jvm.internal.StringUtils2;

import app.map.listener.PoiItem2;

import selbevia.obfuscator.StringDecoder;

public final class Mapping {
    public final PoiItem2 first;
    public final List<PoiItem2> items;
    public final PoiItem2 last;
    public final String label;
    public final PoiItem2 second;

    public Mapping(String label2, PoiItem2 first2, PoiItem2 second2, List<PoiItem2> items2, PoiItem2 last2) {
        // the decoded value is not used
        StringDecoder.decode(new byte[]{}, "");
        this.label = label2;
        this.first = first2;
        this.second = second2;
        // The list is stored as passed, not copied, so later changes to it by the caller alter
        // this object's equals and hashCode results.
        this.items = items2;
        this.last = last2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mapping)) {
            return false;
        }
        Mapping m = (Mapping) other;
        if (!StringUtils2.areEqual(this.label, m.label)) {
            return false;
        }
        if (!StringUtils2.areEqual((Object) this.first, (Object) m.first)) {
            return false;
        }
        if (!StringUtils2.areEqual((Object) this.second, (Object) m.second)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.items, m.items)) {
            return false;
        }
        return StringUtils2.areEqual((Object) this.last, (Object) m.last);
    }

    @Override
    public int hashCode() {
        // label is dereferenced directly, so hashCode needs a non-null label, while a null first,
        // second, items or last each contributes 0; the result is the usual 31-based fold of the
        // five field hashes, wrapping on int overflow.
        int hash = ((this.label.hashCode() * 31) + (this.first == null ? 0 : this.first.hashCode())) * 31;
        PoiItem2 secondItem = this.second;
        int lastHash = 0;
        int withSecond = (hash + (secondItem == null ? 0 : secondItem.hashCode())) * 31;
        List<PoiItem2> list = this.items;
        int withItems = (withSecond + (list == null ? 0 : list.hashCode())) * 31;
        PoiItem2 lastItem = this.last;
        if (lastItem != null) {
            lastHash = lastItem.hashCode();
        }
        return withItems + lastHash;
    }

    @Override
    public String toString() {
        // Concatenates decoded text pieces with each field in turn; a null reference prints as
        // "null" through string concatenation.
        return StringDecoder.decode(new byte[]{}, "") + this.label + StringDecoder.decode(new byte[]{}, "") + this.first + StringDecoder.decode(new byte[]{}, "") + this.second + StringDecoder.decode(new byte[]{}, "") + this.items + StringDecoder.decode(new byte[]{}, "") + this.last + "";
    }
}
