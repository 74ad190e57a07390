package com.example.myutils.entity;

import java.util.List;

/**
 * What a person's detail page shows: head image url, name, membership and start-of-use lines, and
 * the overview cards.
 */
public class PersonDetailModel {
	public String headImage;
	public String userName;
	public String userEnd;
	public String beginUse;
	/**
	 * Plain fields with no checks; list is null until it is set.
	 */
	public List<PersonDetailPartModel> list;
}
