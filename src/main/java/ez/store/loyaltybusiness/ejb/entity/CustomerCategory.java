/*
 * JPA entity mapping two columns of tbl_customer_categories: a database-generated id and a tree
 * path string.
 */
package ez.store.loyaltybusiness.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The customer categories of the store, read here only to filter reports by a category and its subtree.
 * 
 */
@Entity
@Table(name="tbl_customer_categories")
public class CustomerCategory implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * IDENTITY generation leaves the id null until the provider inserts the row and reads back the
	 * key the database assigned.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="customer_category_id")
	private Long customerCategoryId;
	
	/**
	 * Only these two columns are mapped, so any other columns of the table are neither loaded nor
	 * written through this class.
	 */
	@Column(name="tree_path")
	private String treePath;

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}
}
