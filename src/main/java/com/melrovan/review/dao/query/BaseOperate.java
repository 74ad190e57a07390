/*
 * Declares single and batch insert, delete and update operations on entity type T; single ones
 * accept any Object, batch ones List<T>.
 */
package com.melrovan.review.dao.query;

import java.util.List;

public abstract class BaseOperate<T> {
	public abstract void insert(Object o);
	public abstract void delete(Object o);
	public abstract void update(Object o);
	public abstract void updateAll(List<T> list);
	public abstract void deleteAll(List<T> list);
	public abstract void insertAll(List<T> list);
	
	
	
}
