/*
 * JPA entity for rows of sys_users: a person's name parts, two dates, three notification and login
 * flags, a photo string, and two dictionary entries matched by their code column. Each user needs
 * a structure member. Roles, the user hierarchy and performer claim links come through join
 * tables, and slot reservations are owned by the reservation side. subUsers and overUsers read the
 * same link table from opposite columns, so one row appears in the superior's subUsers and in the
 * subordinate's overUsers. getDirectory gives the fixed path used through HasDirectory.
 */
package com.prinelix.hram.model.entity.sys_;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.HasDirectory;
import com.prinelix.hram.model.entity.claim_.ClaimLinkUsersPerformerGb;
import com.prinelix.hram.model.entity.slots_.SlotsReservation;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSan;
import com.prinelix.hram.model.entity.sys_.dict.SysDictSpecialization;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Lombok equality uses only the listed fields plus the superclass's; subUsers and overUsers are
 * left out, so two users that differ only in hierarchy links compare equal. The claim links are
 * left out too: each link hashes its performer, so hashing them here would never end. Roles and slot
 * reservations are left out as well, so a user's hash does not change with them and does not load
 * them.
 */
@Entity
@Table(name = "sys_users")
@Data
@EqualsAndHashCode(callSuper = true, of = {"surname", "firstname", "middlename", "fullname", "surnameInitials", "accost",
        "birthday", "hirotonyday", "isSendEmail", "isSendMessage", "isActiveLogin", "photo", "sanRef",
        "specializationRef", "isCheckPersonalData", "member"})
@ToString(exclude = {"subUsers", "overUsers"})
public class SysUsers extends BaseModelEntity implements HasDirectory {

    @Column(name = "surname")
    private String surname;

    @Column(name = "firstname")
    private String firstname;

    @Column(name = "middlename")
    private String middlename;

    @Column(name = "fullname")
    private String fullname;

    @Column(name = "surname_initials")
    private String surnameInitials;

    @Column(name = "accost")
    private String accost;

    @Column(name = "birthday")
    private LocalDate birthday;

    @Column(name = "hirotonyday")
    private LocalDate hirotonyday;

    // The flags are Boolean wrappers, so a NULL column reads as null, and unboxing one in a
    // condition throws NullPointerException.
    @Column(name = "is_send_email")
    private Boolean isSendEmail;

    @Column(name = "is_send_message")
    private Boolean isSendMessage;

    @Column(name = "is_active_login")
    private Boolean isActiveLogin;

    // No name is given, so the column name comes from the field name.
    @Column
    private String photo;

    // The join matches the dictionary's code column, not its primary key. Hibernate's JOIN fetch
    // mode loads the row with the user, which overrides the LAZY hint.
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "san_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private SysDictSan sanRef;

    @OneToOne(fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "specialization_ref", referencedColumnName = "code")
    private SysDictSpecialization specializationRef;

    @Column(name = "is_check_personal_data")
    private Boolean isCheckPersonalData;

    // optional = false means member_ref must be non-null and lets Hibernate use an inner join.
    // Being EAGER, the member is loaded with every user.
    @ManyToOne(fetch = FetchType.EAGER, optional = false)
    @JoinColumn(name = "member_ref", referencedColumnName = "unique_id")
    private StructureMember member;

    // SUBSELECT loads the roles of all users from one query in a single second query, instead of
    // one query per user.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(name = "sys_link_users_roles_gb",
            joinColumns = @JoinColumn(name = "user_ref"),
            inverseJoinColumns = @JoinColumn(name = "role_ref"))
    @Fetch(FetchMode.SUBSELECT)
    private Set<SysCatRoles> catRoles = new HashSet<>();

    // Here user_ref is this user and sub_user_ref the linked one. Being EAGER on the same entity,
    // loading a user also loads its linked users and their links in turn.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(name = "sys_link_users_users_gb",
            joinColumns = @JoinColumn(name = "user_ref"),
            inverseJoinColumns = @JoinColumn(name = "sub_user_ref"))
    @Fetch(FetchMode.SUBSELECT)
    private Set<SysUsers> subUsers = new HashSet<>();

    @JsonIgnore
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(name = "sys_link_users_users_gb",
            joinColumns = @JoinColumn(name = "sub_user_ref"),
            inverseJoinColumns = @JoinColumn(name = "user_ref"))
    @Fetch(FetchMode.SUBSELECT)
    private Set<SysUsers> overUsers = new HashSet<>();

    // mappedBy puts the foreign key on SlotsReservation.user, so changing only this set writes
    // nothing. The JOIN fetch mode makes Hibernate load it eagerly despite LAZY.
    @JsonIgnore
    @OneToMany(mappedBy = "user", fetch = FetchType.LAZY)
    @Fetch(FetchMode.JOIN)
    private Set<SlotsReservation> slotsReservations = new HashSet<>();

    // This holds the rows whose performer_ref is this user. They load on first access while the
    // session is open.
    @JsonIgnore
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "claim_link_users_performer_gb",
            joinColumns = @JoinColumn(name = "performer_ref"),
            inverseJoinColumns = @JoinColumn(name = "claim_ref"))
    @Fetch(FetchMode.SUBSELECT)
    private Set<ClaimLinkUsersPerformerGb> claims = new HashSet<>();

    // Returns the same constant for every instance, whatever its field values.
    @Override
    public String getDirectory() {
        return "/user";
    }

}
