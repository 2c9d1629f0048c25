/*
 * Maps table ministration_performer, which links a performer to a MinistrationObject; many rows
 * can point at one ministration. Each row has an optional SysUsers link and a free-text
 * performerName, and a flag marks the main performer.
 */
package com.prinelix.hram.model.entity.ministration_;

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

@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "ministration_performer")
public class MinistrationPerformer extends BaseModelObject {

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "ministration")
  @Fetch(FetchMode.JOIN)
  private MinistrationObject ministration;

  @Column
  private String performerName;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "performer")
  @Fetch(FetchMode.JOIN)
  private SysUsers performer;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false; check for null before
   * unboxing.
   */
  @Column
  private Boolean isMainPerformer;

}
