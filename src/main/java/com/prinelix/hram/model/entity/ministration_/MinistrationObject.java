/*
 * Maps a ministration record to table ministration_object: the structure member it belongs to, an
 * action type, start and end times, a description and a report flag. Identity and other shared
 * columns come from BaseModelObject. Lombok generates accessors, and its equals and hashCode
 * include the superclass fields.
 */
package com.prinelix.hram.model.entity.ministration_;

import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.structure_.StructureMember;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Data
@Entity
@EqualsAndHashCode(callSuper = true)
@Table(name = "ministration_object")
public class MinistrationObject extends BaseModelObject {

  /**
   * Hibernate's FetchMode.JOIN asks for this association to be loaded in the same SQL join when
   * the entity is fetched by id, which in practice overrides the LAZY setting.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "hram")
  @Fetch(FetchMode.JOIN)
  private StructureMember hram;

  /**
   * The join targets CommonAction's code column rather than its primary key, so object_type stores
   * the action code.
   */
  @OneToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "object_type", referencedColumnName = "code")
  @Fetch(FetchMode.JOIN)
  private CommonAction objectType;

  @Column
  private LocalDateTime dateTimestamp;

  @Column
  private LocalDateTime dateEndTimestamp;

  @Column
  private String description;

  /**
   * This is a boxed Boolean, so a row can hold null, which is distinct from false.
   */
  @Column(name = "is_report")
  private Boolean isReport;

}
