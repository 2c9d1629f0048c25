/*
 * JPA entity for the structure_hram table that holds one hram's details. It links to its
 * StructureMember through structure_ref and stores descriptive text, opening and closing times and
 * a priests-visibility flag. It keeps a many-to-many set of activity dictionary entries in the
 * structure_link_hram_activity_gb join table. Lombok equality covers the superclass fields, member
 * and activities.
 */
package com.prinelix.hram.model.entity.structure_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictActivity;

import java.time.LocalTime;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Информация о храмах.
 */


@Entity
@Table(name = "structure_hram")
@Data
@EqualsAndHashCode(callSuper = true)
public class StructureHram extends BaseModelObject {
	/**Ссылка на структуру.*/
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "structure_ref")
	@Fetch(FetchMode.JOIN)
	private StructureMember member;

	@Column(name = "photo")
	private String photo;

	@Column(name = "description")
	private String description;

	@Column(name = "web_url")
	private String webUrl;

	@Column(name = "contacts")
	private String contacts;

	@Column(name = "history")
	private String history;
	
	@Column(name = "religion")
	private String religion;

	/**
	 * Opening and closing times are stored as LocalTime, with no date or time zone.
	 */
	@Column(name = "start_work_time")
	private LocalTime startWorkTime;

	@Column(name = "finish_work_time")
	private LocalTime finishWorkTime;

	@Column(name = "visible_priests")
	private Boolean visiblePriests;
	
	/**
	 * Activities load eagerly, and the subselect mode fetches them for all hrams of a query in one
	 * extra query. hram_ref points to this entity and activity_ref points to
	 * StructureDictActivity. A new instance starts with an empty set, not null.
	 */
	@ManyToMany(fetch = FetchType.EAGER)
	@JoinTable(name = "structure_link_hram_activity_gb",
		joinColumns = {@JoinColumn(name = "hram_ref")},
		inverseJoinColumns = {@JoinColumn(name = "activity_ref")})
	@Fetch(FetchMode.SUBSELECT)
	private Set<StructureDictActivity> activities = new HashSet<>();		
	
}
