package ez.store.authenticate.ejb.session.manager.bean;

import java.io.Serializable;

/**
 * Stand-in for the criteria key of the store's authenticate module, which this module imports but
 * does not hold. One condition or one set clause of a generic query: valueName is the property,
 * optionally qualified ("e.accountId"), and the parameter is named by the part after the first dot.
 */
public class Criteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private String valueName;

	private String operator;

	public Criteria(String valueName, String operator) {
		this.valueName = valueName;
		this.operator = operator;
	}

	public String getValueName() {
		return valueName;
	}

	public String getOperator() {
		return operator;
	}

	/**
	 * For example "e.categoryName like :categoryName".
	 */
	@Override
	public String toString() {
		return valueName + " " + operator + " :" + valueName.substring(valueName.indexOf(".") + 1);
	}
}
