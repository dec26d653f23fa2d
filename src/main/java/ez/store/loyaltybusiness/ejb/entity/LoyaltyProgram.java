/*
 * JPA entity for tbl_loyalty_programs: a database-generated id, an account id and account number,
 * an object type string, a disp status and upd columns. Like the other entities here it only maps
 * columns; it holds no relation to the reward, event or transaction classes and carries no logic.
 */
package ez.store.loyaltybusiness.ejb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the tbl_loyalty_programs database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_programs")
public class LoyaltyProgram implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until insert, when the database generates it under IDENTITY.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="loyalty_program_id")
	private Long loyaltyProgramId;
	
	/**
	 * Account id and account number are separate columns with separate setters, and nothing here
	 * keeps them in agreement.
	 */
	@Column(name="account_id")
	private Long accountId;
	
	@Column(name="account_no")
	private String accountNo;
	
	/**
	 * Free string; this class enforces no list of values.
	 */
	@Column(name="object_type")
	private String objectType;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	/**
	 * The getter returns the stored Date itself, so changing it in place alters this entity's
	 * state.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="upd_dttm")
	private Date updDttm;
	
	@Column(name="upd_user")
	private String updUser;

	public Long getLoyaltyProgramId() {
		return loyaltyProgramId;
	}

	public void setLoyaltyProgramId(Long loyaltyProgramId) {
		this.loyaltyProgramId = loyaltyProgramId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}
}
