/*
 * An insertion-ordered map that also answers reverse lookups from value to key. Each put writes
 * the pair into the inherited map and into two private maps, forward and backward; getNormal and
 * getSwapped read those private maps, while iteration and plain get use the inherited one. When
 * two keys share a value, getSwapped returns the key put last.
 */
package com.SyneDor.SyneDor.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class TwoWayHashmap<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 6165492379344325579L;
	private LinkedHashMap<K, V> forward;
	private LinkedHashMap<V, K> backward;


	public TwoWayHashmap() {
		super();
		forward = new LinkedHashMap<>();
		backward = new LinkedHashMap<>();
	}

	@Override
	public V put(K k, V v) {
		forward.put(k, v);
		backward.put(v, k);

		return super.put(k, v);
	}

	public synchronized V getNormal(K k) {
		return forward.get(k);
	}

	public synchronized K getSwapped(V v) {
		return backward.get(v);
	}

	/**
	 * Rebuilds both levels through put, so each new inner map gets its own forward and backward
	 * maps; the leaf keys and values are the same objects, not clones. Order follows the source's
	 * insertion order.
	 */
	public static <K, K1, V> TwoWayHashmap<K, TwoWayHashmap<K1, V>> deepCopy(TwoWayHashmap<K, TwoWayHashmap<K1, V>> map) {

		TwoWayHashmap<K,TwoWayHashmap<K1,V>> newMap = new TwoWayHashmap<>();
		for(Map.Entry<K,TwoWayHashmap<K1,V>> entry :map.entrySet()){
			TwoWayHashmap newInnerMap = new TwoWayHashmap();
			for(Map.Entry<K1,V> entryInner:entry.getValue().entrySet())
				newInnerMap.put(entryInner.getKey(),entryInner.getValue());
			newMap.put(entry.getKey(),newInnerMap);
		}
		return newMap;
	}

	/**
	 * One-level copy through put, which rebuilds the reverse index; keys and values are shared
	 * with the source.
	 */
	public static <K, V> TwoWayHashmap<K, V> deepCopyOriginal(TwoWayHashmap<K, V> map) {

		TwoWayHashmap<K, V> newMap = new TwoWayHashmap<>();
		for(Map.Entry<K, V> entry :map.entrySet()){
			newMap.put(entry.getKey(), entry.getValue());
		}
		return newMap;
	}
}
