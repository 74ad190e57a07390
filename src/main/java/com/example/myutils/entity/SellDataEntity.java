package com.example.myutils.entity;

/**
 * One membership offer from the server's sell list. price is in fen; code identifies the offer
 * when paying; defaultSelect marks the offer chosen on the page.
 */
public class SellDataEntity {
	private int code;
	private String sellName;
	/**
	 * In fen, shown with ZZUtils.getMoneyShowData: 2990 shows as "￥29.90".
	 */
	private int price;
	private String length;
	private String message;
	private String bottomMessage;
	/**
	 * Only defaultSelect has a setter, so the page can move the selection; the other fields are
	 * read-only.
	 */
	private boolean defaultSelect;

	public int getCode() {
		return code;
	}

	public String getSellName() {
		return sellName;
	}

	public int getPrice() {
		return price;
	}

	public String getLength() {
		return length;
	}

	public String getMessage() {
		return message;
	}

	public String getBottomMessage() {
		return bottomMessage;
	}

	public boolean isDefaultSelect() {
		return defaultSelect;
	}

	public void setDefaultSelect(boolean defaultSelect) {
		this.defaultSelect = defaultSelect;
	}
}
