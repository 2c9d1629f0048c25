/*
 * JPA entity for the slots_reservation table that ties one user (user_id) to one slot (slot) and
 * adds a nullable acceptance flag. Both associations are declared lazy but use join fetching.
 * Equality and hash codes use the superclass fields and the flag only, so they ignore the user and
 * slot.
 */
package com.prinelix.hram.model.entity.slots_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Бронирование слота.
 */

@Entity
@Table(name = "slots_reservation")
@Data
@EqualsAndHashCode(callSuper = true)
public class SlotsReservation extends BaseModelObject {
	/**Ссылка на пользователь.*/
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_id")
	@Fetch(FetchMode.JOIN)
	@EqualsAndHashCode.Exclude
	private SysUsers user;
	
	/**Ссылка на слот.*/
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "slot")
	@Fetch(FetchMode.JOIN)
	@EqualsAndHashCode.Exclude
	private SlotsObject slot;
	
	/**
	 * A Boolean wrapper, so the column can also be null.
	 */
	@Column(name = "is_applay")
	private Boolean isApplay; 
}
