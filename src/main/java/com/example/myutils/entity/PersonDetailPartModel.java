/*
 * A plain mutable holder of five strings that PersonCardView.initData reads: the title goes on its
 * own line, and k1 with v1 and k2 with v2 each form one line. Unset fields stay null.
 */
package com.example.myutils.entity;

/**
 * One card of a person's overview: a title and two key/value lines.
 */
public class PersonDetailPartModel {
	private String title;
	private String k1;
	private String v1;
	private String k2;
	private String v2;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getK1() {
		return k1;
	}

	public void setK1(String k1) {
		this.k1 = k1;
	}

	public String getV1() {
		return v1;
	}

	public void setV1(String v1) {
		this.v1 = v1;
	}

	public String getK2() {
		return k2;
	}

	public void setK2(String k2) {
		this.k2 = k2;
	}

	public String getV2() {
		return v2;
	}

	public void setV2(String v2) {
		this.v2 = v2;
	}
}
