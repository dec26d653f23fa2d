-- The loyalty module's database: its user, the tables of its entities and of its native SQL, the
-- two views its view entities read and the procedure that numbers transfer codes.
CREATE DATABASE IF NOT EXISTS loyalty CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'loyalty'@'%' IDENTIFIED BY 'loyalty';
GRANT ALL PRIVILEGES ON loyalty.* TO 'loyalty'@'%';
USE loyalty;
SET NAMES utf8mb4;

CREATE TABLE tbl_loyalty_categories (
	loyalty_category_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	category_code VARCHAR(50),
	category_name VARCHAR(255),
	minimum_point DECIMAL(18,2),
	welcome_point DECIMAL(18,2),
	birthday_point DECIMAL(18,2),
	invited_point DECIMAL(18,2),
	num_of_times INT,
	num_of_times_point DECIMAL(18,2),
	point_accelerator DECIMAL(18,2),
	description VARCHAR(1000),
	disp_status VARCHAR(2),
	is_default VARCHAR(1),
	account_id BIGINT,
	account_no VARCHAR(50),
	location_id BIGINT,
	reg_dttm DATETIME,
	reg_user VARCHAR(50),
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_events (
	loyalty_event_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	event_name VARCHAR(255),
	bonus_point DECIMAL(18,2),
	from_date DATETIME,
	to_date DATETIME,
	description VARCHAR(1000),
	disp_status VARCHAR(2),
	account_id BIGINT,
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_incentive_categories (
	loyalty_incentive_category_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	category_name VARCHAR(255),
	bonus_point DECIMAL(18,2),
	from_date DATETIME,
	to_date DATETIME,
	description VARCHAR(1000),
	disp_status VARCHAR(2),
	account_id BIGINT,
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_incentive_category_product (
	loyalty_incentive_category_id BIGINT NOT NULL,
	product_id BIGINT NOT NULL,
	disp_status VARCHAR(2),
	PRIMARY KEY (loyalty_incentive_category_id, product_id)
);

CREATE TABLE tbl_products (
	product_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	product_code VARCHAR(50),
	product_name VARCHAR(255)
);

CREATE TABLE tbl_loyalty_rewards (
	loyalty_reward_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	reward_name VARCHAR(255),
	redemption_point DECIMAL(18,2),
	expiration_day INT,
	description VARCHAR(1000),
	disp_status VARCHAR(2),
	account_id BIGINT,
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_reward_details (
	loyalty_reward_detail_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	loyalty_reward_id BIGINT,
	reward_type VARCHAR(2),
	product_id BIGINT,
	reward_amount DECIMAL(18,2),
	reward_discount DECIMAL(18,2),
	maximum_discount DECIMAL(18,2),
	description VARCHAR(1000),
	disp_status VARCHAR(2),
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_redemptions (
	loyalty_redemption_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	customer_id BIGINT,
	redemption_point DECIMAL(18,2),
	convertion_date DATETIME,
	redemption_date DATETIME,
	expiration_date DATETIME,
	disp_status VARCHAR(2),
	account_id BIGINT,
	account_no VARCHAR(50),
	location_id BIGINT,
	reg_dttm DATETIME,
	reg_user VARCHAR(50)
);

CREATE TABLE tbl_gift_vouchers (
	gift_voucher_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	loyalty_redemption_id BIGINT,
	customer_id BIGINT,
	issue_date DATETIME,
	expiration_date DATETIME,
	account_id BIGINT NOT NULL,
	account_no VARCHAR(50),
	location_id BIGINT,
	reg_dttm DATETIME,
	reg_user VARCHAR(50)
);

CREATE TABLE tbl_gift_voucher_details (
	gift_voucher_detail_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	gift_voucher_id BIGINT,
	gift_voucher_type VARCHAR(2),
	product_id BIGINT,
	voucher_amount DECIMAL(18,2),
	voucher_discount DECIMAL(18,2),
	maximum_discount DECIMAL(18,2),
	description VARCHAR(1000),
	disp_status VARCHAR(2),
	account_id BIGINT,
	account_no VARCHAR(50),
	location_id BIGINT,
	reg_dttm DATETIME,
	reg_user VARCHAR(50),
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_balances (
	loyalty_balance_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	account_id BIGINT,
	account_no VARCHAR(50),
	customer_id BIGINT,
	disp_status VARCHAR(2),
	location_id BIGINT,
	loyalty_point DECIMAL(18,2),
	collection_point DECIMAL(18,2),
	redemption_point DECIMAL(18,2),
	reg_dttm DATETIME,
	reg_user VARCHAR(50),
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_programs (
	loyalty_program_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	account_id BIGINT,
	account_no VARCHAR(50),
	object_type VARCHAR(2),
	disp_status VARCHAR(2),
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_objects (
	loyalty_object_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	account_id BIGINT,
	account_no VARCHAR(50),
	customer_category_id BIGINT,
	customer_id BIGINT,
	description VARCHAR(1000),
	disp_status VARCHAR(2),
	location_id BIGINT,
	loyalty_object_type VARCHAR(2),
	loyalty_program_id BIGINT,
	reg_dttm DATETIME,
	reg_user VARCHAR(50),
	upd_dttm DATETIME,
	upd_user VARCHAR(50)
);

CREATE TABLE tbl_loyalty_transactions (
	loyalty_transaction_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	account_id BIGINT,
	location_id BIGINT,
	location_name VARCHAR(255),
	transaction_type VARCHAR(3),
	transaction_code VARCHAR(100),
	transaction_name VARCHAR(255),
	transaction_date DATETIME,
	transfer_date DATETIME,
	ref_transaction_id BIGINT,
	ref_transaction_code VARCHAR(100),
	customer_id BIGINT,
	customer_code VARCHAR(50),
	customer_name VARCHAR(255),
	customer_category_id BIGINT,
	amount DECIMAL(18,2),
	loyalty_point DECIMAL(18,2),
	payment_by_point DECIMAL(18,2),
	disp_status VARCHAR(2)
);

CREATE TABLE tbl_customers (
	customer_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	customer_code VARCHAR(50),
	customer_full_name VARCHAR(255),
	contact_phone VARCHAR(50),
	mobile VARCHAR(50),
	email VARCHAR(255),
	address VARCHAR(500),
	customer_category_id BIGINT,
	loyalty_category_id BIGINT,
	disp_status VARCHAR(2)
);

CREATE TABLE tbl_customer_categories (
	customer_category_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	tree_path VARCHAR(500)
);

CREATE VIEW view_loyalty_incentive_products AS
	SELECT l.loyalty_incentive_category_id, l.product_id, l.disp_status, p.product_name
	FROM tbl_loyalty_incentive_category_product l JOIN tbl_products p ON p.product_id = l.product_id;

CREATE VIEW view_loyalty_reward_products AS
	SELECT d.loyalty_reward_detail_id, d.loyalty_reward_id, d.reward_type, d.disp_status, r.account_id, p.product_code, p.product_name
	FROM tbl_loyalty_reward_details d
	JOIN tbl_loyalty_rewards r ON r.loyalty_reward_id = d.loyalty_reward_id
	JOIN tbl_products p ON p.product_id = d.product_id;

-- The next sequence of the transfer codes "code.date.user.NNNNN" of one transaction type and location.
DELIMITER //
CREATE PROCEDURE pro_common_get_max_transfer_code(IN p_transaction_type VARCHAR(3), IN p_transaction_code VARCHAR(50),
	IN p_transaction_date VARCHAR(50), IN p_location_id BIGINT, IN p_user_id BIGINT)
BEGIN
	DECLARE v_prefix VARCHAR(200) DEFAULT CONCAT(p_transaction_code, '.', p_transaction_date, '.', p_user_id, '.');
	SELECT CAST(IFNULL(MAX(CAST(SUBSTRING(transaction_code, CHAR_LENGTH(v_prefix) + 1) AS UNSIGNED)), 0) + 1 AS SIGNED) AS next_code
	FROM tbl_loyalty_transactions
	WHERE transaction_type = p_transaction_type AND location_id = p_location_id
		AND LEFT(transaction_code, CHAR_LENGTH(v_prefix)) = v_prefix;
END //
DELIMITER ;
