/*
 * Groups the loyalty module's fixed codes as public static final fields: reward types, transfer
 * transaction types and codes, redemption modes, display and account statuses, transaction types,
 * an access type and promotion object types. The class holds no state and has no methods. These
 * are compile-time constants, so javac copies each value into every class that reads it, and a
 * changed value takes effect there only after those classes are recompiled too.
 */
package ez.store.loyaltybusiness.consts;

public class LoyaltyConsts {
	/***
	 * REWARD TYPE
	 */

	public static final String	REWARD_TYPE_CASH_AMOUNT					= "1";
	public static final String	REWARD_TYPE_CASH_DISCOUNT				= "2";
	public static final String	REWARD_TYPE_PRODUCT_AMOUNT				= "3";
	public static final String	REWARD_TYPE_PRODUCT_DISCOUNT			= "4";
	/**
	 * RECEIVE and ISSUE both hold "1", as do several constants in other groups, so a stored "1"
	 * only has meaning next to the field it is compared against.
	 */
	public static final String	RECEIVE									= "1";
	public static final String	ISSUE									= "1";

	public static final String	LOYALTY_TRANSACTION_TYPE_TRANSFER		= "1";
	public static final String	LOYALTY_TRANSACTION_TYPE_RECEIVE_TRANSFER	= "2";

	public static final String	LOYALTY_TRANSACTION_CODE_TRANSFER		= "CD";
	public static final String	LOYALTY_TRANSACTION_CODE_RECEIVE_TRANSFER	= "ND";
	public static final String	TRANS_TYPE_LOYALTY_TRANSFER				= "32";
	public static final String	TRANSACTION_PREFIX_LOYALTY_TRANSFER		= "CD";

	/***
	 * REDEEM
	 */
	public static final String	LOYALTY_BALANCE_REDEMPTION_AUTO_REDEEM	= "1";
	public static final String	LOYALTY_BALANCE_REDEMPTION_MANUAL_REDEEM	= "2";

	/***
	 * DISP_STATUS
	 */

	public static final String	LOYALTY_DISP_STATUS_ACTIVE				= "1";
	public static final String	LOYALTY_DISP_STATUS_INACTIVE			= "7";

	/***
	 * TRANSACTION_TYPE
	 */
	public static final String	TRANS_TYPE_XUAT_KHO						= "17";
	public static final String	TRANS_TYPE_TICH_DIEM					= "3";
	public static final String	TRANS_TYPE_TICH_DIEM_DAU_KY				= "41";

	/***
	 * ACCESS_TYPE
	 */
	public static final String	ACCESS_TYPE_BACK_OFFICE					= "1";

	/***
	 * LOYALTY TRANSACTION
	 * */
	public static final double	LOYALTY_TRANSACTION_NOT_PAYMENT_BY_POINT	= 0;
	public static final double	LOYALTY_TRANSACTION_NOT_LOYALTY_POINT	= 0;

	/***
	 * ACCOUNT STATUS
	 * */

	public static final String	ACCOUNT_STATUS_1_ACTIVE					= "1";
	/**
	 * Account statuses defined here are 1, 3, 4, 5, 7 and 9; no constant covers 2, 6 or 8.
	 */
	public static final String	ACCOUNT_STATUS_3_REGISTER				= "3";
	public static final String	ACCOUNT_STATUS_4_NOTIFY					= "4";
	public static final String	ACCOUNT_STATUS_5_EXPIRED				= "5";
	public static final String	ACCOUNT_STATUS_7_INACTIVE				= "7";
	public static final String	ACCOUNT_STATUS_9_DELETE					= "9";

	/***
	 * Promotion Object Type:
	 * */

	public static final String	PROMOTION_OBJECT_TYPE_ALL				= "0";
	public static final String	PROMOTION_OBJECT_TYPE_CUSTOMER			= "1";
	public static final String	PROMOTION_OBJECT_TYPE_CATEGORY			= "2";

}
