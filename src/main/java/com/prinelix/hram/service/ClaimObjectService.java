/*
 * Handles the life cycle of claims that a user files and a performer works on, and reports each
 * outcome as an HTTP status. Public methods resolve the current user through UserService, load the
 * claim by its unique id and check ownership or performer rights and status. They then save the
 * changes and record a history entry through CommonHistoriesService. A claim moves from NEW to
 * IN_PROGRESS when a performer takes it, back to NEW on cancel and to CLOSED on confirm, after
 * which it can be hidden; the filer can soft-delete it while it is NEW or IN_PROGRESS. Non-free
 * claims carry link rows naming the users allowed to take them, and private helpers build entities
 * from requests and map claims and messages to web and mobile views.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.anketa_.AnketaResult;
import com.prinelix.hram.model.entity.block_.BlockResult;
import com.prinelix.hram.model.entity.claim_.ClaimLinkUsersPerformerGb;
import com.prinelix.hram.model.entity.claim_.ClaimMessage;
import com.prinelix.hram.model.entity.claim_.ClaimObject;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysUsersContact;
import com.prinelix.hram.model.enums.DictClaimStatus;
import com.prinelix.hram.model.enums.DictContactType;
import com.prinelix.hram.model.enums.DictMessageDirection;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.local.Claim;
import com.prinelix.hram.model.local.ClaimMessageWrapper;
import com.prinelix.hram.model.local.ClaimMobile;
import com.prinelix.hram.model.local.ClaimNew;
import com.prinelix.hram.repository.anketa_.AnketaResultRepository;
import com.prinelix.hram.repository.block_.BlockResultRepository;
import com.prinelix.hram.repository.claim_.ClaimLinkUsersPerformerGbRepository;
import com.prinelix.hram.repository.claim_.ClaimMessageRepository;
import com.prinelix.hram.repository.claim_.ClaimObjectRepository;
import com.prinelix.hram.repository.claim_.dict.ClaimDictStatusRepository;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.common_.dict.CommonDictMessageDirectionRepository;
import com.prinelix.hram.repository.structure_.StructureMemberRepository;
import com.prinelix.hram.repository.sys_.SysCatRolesRepository;
import com.prinelix.hram.repository.sys_.SysUsersContactRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * A Spring bean; every collaborator arrives through the constructor at the end of the class and is
 * held in a final field.
 */
@Service
public class ClaimObjectService {
	private final SysUsersContactRepository contactRepository;
	private final UserService userService;
	private final AnketaResultRepository anketaRepository;
	private final CommonActionRepository commonActionRepository;
	/**
	 * Resolves status entities by code; every status change below stores the entity returned here,
	 * while the checks compare either codes or whole entities.
	 */
	private final ClaimDictStatusRepository statusRepository;
	private final ClaimObjectRepository claimObjectRepository;
	private final SysCatRolesRepository catRolesRepository;
	private final StructureMemberRepository structureMemberRepository;
	private final SysUsersRepository sysUsersRepository;
	/**
	 * Holds the candidate-performer links written for non-free claims; toWork and the priest views
	 * read them, and cancelForUser deletes them.
	 */
	private final ClaimLinkUsersPerformerGbRepository claimLinkUsersPerformerGbRepository;
	private final BlockResultRepository blockRepository;
	private final ClaimMessageRepository messageRepository;
	private final CommonDictMessageDirectionRepository directionRepository;
	private final MailSenderService mailSenderService;
	/**
	 * Receives a create, update or delete history entry after each state change, keyed by the
	 * claim's uuid and unique id and naming the acting user.
	 */
	private final CommonHistoriesService historiesService;

	/**
	 * Shows a claim only to the user who filed it: 401 with no current user, 400 when no
	 * undeleted, relevant claim has this unique id, and 403 when the filer is someone else.
	 */
	public ResponseEntity<Claim> getByIdForUser(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> claim = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (claim.isPresent()) {
				if (claim.get().getUser().equals(userService.getCurrentUser().get())) {
					Claim res = createClaimByClaimObject(claim.get());
					return ResponseEntity.ok(res);
				} else {
					return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Grants the performer-side view in two cases. If a performer is set, the caller must be that
	 * performer or have the performer among its over-users. If no performer is set, the claim must
	 * still be NEW and be either free or linked to the caller. For example, an unassigned NEW
	 * non-free claim is shown to a user with a link row and refused with 403 to everyone else.
	 */
	public ResponseEntity<Claim> getByIdForPriest(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> claim = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (claim.isPresent()) {
				// getPerformer() is checked for null first, so equals and contains never run with
				// a null performer.
				if (claim.get().getPerformer() != null && (claim.get().getPerformer()
						.equals(userService.getCurrentUser().get())
						|| userService.getCurrentUser().get().getOverUsers().contains(claim.get().getPerformer()))) {
					return ResponseEntity.ok(createClaimByClaimObject(claim.get()));
				} else {
					// The status is compared as entities, so this relies on the entity returned
					// for the NEW code being equal to the claim's stored status.
					if (claim.get().getPerformer() == null
							&& claim.get().getStatus()
									.equals(statusRepository
											.findByCodeAndIsDeletedFalseAndIsRelevantTrue(
													DictClaimStatus.NEW.getCode()))
							&& (claim.get().getIsFree() || claimLinkUsersPerformerGbRepository
									.existsByClaimAndPerformer(claim.get(), userService.getCurrentUser().get()))) {
						return ResponseEntity.ok(createClaimByClaimObject(claim.get()));
					}
				}
				return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Applies the same access rules and responses as getByIdForPriest, but returns the mobile view
	 * with the type label and status code as plain values.
	 */
	public ResponseEntity<ClaimMobile> getByIdForPriestMobile(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> claim = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (claim.isPresent()) {
				if (claim.get().getPerformer() != null && (claim.get().getPerformer()
						.equals(userService.getCurrentUser().get())
						|| userService.getCurrentUser().get().getOverUsers().contains(claim.get().getPerformer()))) {
					return ResponseEntity.ok(createClaimByClaimObjectMobile(claim.get()));
				} else {
					if (claim.get().getPerformer() == null
							&& claim.get().getStatus()
									.equals(statusRepository
											.findByCodeAndIsDeletedFalseAndIsRelevantTrue(
													DictClaimStatus.NEW.getCode()))
							&& (claim.get().getIsFree() || claimLinkUsersPerformerGbRepository
									.existsByClaimAndPerformer(claim.get(), userService.getCurrentUser().get()))) {
						return ResponseEntity.ok(createClaimByClaimObjectMobile(claim.get()));
					}
				}
				return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Creates a claim owned by the current user and answers 201 with no body. A null from
	 * createClaimObjectByClaim, which also covers the case of no current user, yields 400 before
	 * any get() on the current user runs here.
	 */
	public ResponseEntity<Claim> newClaim(ClaimNew claimNew) {
		ClaimObject claimObject = createClaimObjectByClaim(claimNew);
		if (claimObject != null) {
			claimObject.setUser(userService.getCurrentUser().get());
			claimObject.setAuthor(userService.getCurrentUser().get());
			claimObject.setModifier(userService.getCurrentUser().get());
			// The saved instance is kept so that the link rows and the history entry reference the
			// persisted claim with its generated ids.
			ClaimObject claimObjectRes = claimObjectRepository.save(claimObject);

			if (!claimObject.getIsFree()) {
				// The role set gets both roles only when both the administrator_hram and priest
				// roles are found; if either lookup comes back empty, the set stays empty.
				Set<SysCatRoles> roles = new HashSet<>();
				catRolesRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(SysCatRolesEnum.administrator_hram.getCode())
						.ifPresent(admin -> catRolesRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(SysCatRolesEnum.priest.getCode())
								.ifPresent(priest -> {
									roles.add(admin);
									roles.add(priest);
								}));

				List<StructureMember> members = new ArrayList<>();
				// Unknown or deleted structure member ids are skipped. A repeated id adds the same
				// member twice, and each of its users then gets one link row per occurrence.
				claimNew.getHramList().forEach(
						el -> structureMemberRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(el)
								.ifPresent(members::add));

				// Writes one link row for each user returned for each member and records which
				// member produced it; a user matched under two members gets two rows.
				members.forEach(el -> sysUsersRepository
						.findAllByMemberAndCatRolesContainingAndIsDeletedFalseAndIsRelevantTrue(el, roles)
						.forEach(performer -> {
							ClaimLinkUsersPerformerGb claimLinkUsersPerformerGb = new ClaimLinkUsersPerformerGb();
							claimLinkUsersPerformerGb.setPerformer(performer);
							claimLinkUsersPerformerGb.setClaim(claimObjectRes);
							claimLinkUsersPerformerGb.setHram(el);
							claimLinkUsersPerformerGbRepository.save(claimLinkUsersPerformerGb);
						}));

				historiesService.createClaimHistory(claimObjectRes.getUuid(), claimObjectRes.getUniqueId(),
						userService.getCurrentUser().get());

				return ResponseEntity.status(HttpStatus.CREATED).build();
			} else {
				historiesService.createClaimHistory(claimObjectRes.getUuid(), claimObjectRes.getUniqueId(),
						userService.getCurrentUser().get());
				return ResponseEntity.status(HttpStatus.CREATED).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
		}
	}

	/**
	 * Lets the caller take a NEW claim, which becomes IN_PROGRESS with the caller as performer. A
	 * non-free claim needs a link row for the caller or the answer is 403; a claim in any other
	 * status gives 400.
	 */
	public ResponseEntity<Object> toWork(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				if (claim.getStatus().getCode().equals(DictClaimStatus.NEW.getCode())) {
					if (!claim.getIsFree() && !claimLinkUsersPerformerGbRepository
							.existsByClaimAndPerformer(claim, userService.getCurrentUser().get())) {
						return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
					}
					// The status is set before saving so that the history entry below reads the
					// new status label.
					claim.setStatus(statusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(
							DictClaimStatus.IN_PROGRESS.getCode()));
					claim.setPerformer(userService.getCurrentUser().get());
					claim.setModifier(userService.getCurrentUser().get());
					claimObjectRepository.save(claim);
					historiesService.updateClaimHistory(claim.getUuid(), claim.getUniqueId(),
							claim.getStatus().getLabel(), userService.getCurrentUser().get());

					return ResponseEntity.status(HttpStatus.OK).build();
				} else {
					return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}

		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Gives an IN_PROGRESS claim back: only its performer may do so, the status returns to NEW and
	 * the performer is cleared. Link rows are left in place, so a non-free claim goes back to the
	 * same set of linked users. The claim is loaded with findById on the given id rather than by
	 * unique id.
	 */
	public ResponseEntity<Object> cancel(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository.findById(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				// A claim that is NEW or CLOSED gives 400 here, before the performer is compared.
				if (claim.getStatus().getCode().equals(DictClaimStatus.IN_PROGRESS.getCode())) {
					if (claim.getPerformer().equals(userService.getCurrentUser().get())) {
						claim.setStatus(statusRepository
								.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.NEW.getCode()));
						claim.setPerformer(null);
						claim.setModifier(userService.getCurrentUser().get());
						claimObjectRepository.save(claim);
						historiesService.updateClaimHistory(claim.getUuid(), claim.getUniqueId(),
								claim.getStatus().getLabel(), userService.getCurrentUser().get());

						return ResponseEntity.status(HttpStatus.OK).build();
					} else {
						return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
					}
				} else {
					return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Lets the filer withdraw a claim by soft deletion: isDeleted becomes true and isRelevant
	 * false, so the lookups by unique id in this class stop finding it. NEW and IN_PROGRESS claims
	 * are withdrawn the same way, a CLOSED one gives 400 and any other status gives 500. The owner
	 * check runs before the status check, so anyone else gets 403 whatever the status.
	 */
	public ResponseEntity<Object> cancelForUser(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				if (claim.getUser().equals(userService.getCurrentUser().get())) {
					if (claim.getStatus().getCode().equals(DictClaimStatus.NEW.getCode())) {
						// Link rows are removed before the claim is marked deleted, so no linked
						// user keeps a link to a withdrawn claim.
						claimLinkUsersPerformerGbRepository.deleteAllByClaim(claim);
						claim.setIsDeleted(true);
						claim.setIsRelevant(false);
						claim.setModifier(userService.getCurrentUser().get());
						claimObjectRepository.save(claim);
						historiesService.deleteClaimHistory(claim.getUuid(), claim.getUniqueId(),
								userService.getCurrentUser().get());

						return ResponseEntity.status(HttpStatus.OK).build();
					} else if (claim.getStatus().getCode().equals(DictClaimStatus.IN_PROGRESS.getCode())) {
						claimLinkUsersPerformerGbRepository.deleteAllByClaim(claim);
						claim.setIsDeleted(true);
						claim.setIsRelevant(false);
						claim.setModifier(userService.getCurrentUser().get());
						claimObjectRepository.save(claim);
						userService.getEmail(claim.getPerformer());
						historiesService.deleteClaimHistory(claim.getUuid(), claim.getUniqueId(),
								userService.getCurrentUser().get());

						return ResponseEntity.status(HttpStatus.OK).build();
					} else if (claim.getStatus().getCode().equals(DictClaimStatus.CLOSED.getCode())) {
						return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
					} else {
						return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build();
					}
				} else {
					return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Closes an IN_PROGRESS claim for its performer. The comment comes only from the map key
	 * "comment": a null map or a missing key leaves the stored comment as it was, while a key with
	 * a null value sets it to null.
	 */
	public ResponseEntity<Object> confirm(Long claimId, Map<String, String> comment) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				if (claim.getStatus().getCode().equals(DictClaimStatus.IN_PROGRESS.getCode())) {
					if (claim.getPerformer().equals(userService.getCurrentUser().get())) {
						claim.setStatus(statusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(
								DictClaimStatus.CLOSED.getCode()));
						if (comment != null && comment.containsKey("comment")) {
							claim.setComment(comment.get("comment"));
						}
						claim.setModifier(userService.getCurrentUser().get());
						claimObjectRepository.save(claim);
						historiesService.updateClaimHistory(claim.getUuid(), claim.getUniqueId(),
								claim.getStatus().getLabel(), userService.getCurrentUser().get());

						return ResponseEntity.status(HttpStatus.OK).build();
					} else {
						return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
					}
				} else {
					return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Lets the performer of a CLOSED claim hide it by setting isRelevant to false; the lookups in
	 * this class then stop finding it, so a second call returns 400.
	 */
	public ResponseEntity<Object> hide(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				if (claim.getStatus().getCode().equals(DictClaimStatus.CLOSED.getCode())) {
					if (claim.getPerformer().equals(userService.getCurrentUser().get())) {
						claim.setIsRelevant(false);
						claim.setModifier(userService.getCurrentUser().get());
						claimObjectRepository.save(claim);
						historiesService.updateClaimHistory(claim.getUuid(), claim.getUniqueId(),
								claim.getStatus().getLabel(), userService.getCurrentUser().get());

						return ResponseEntity.status(HttpStatus.OK).build();
					} else {
						return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
					}
				} else {
					return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}

		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Lets the performer of a CLOSED claim record a block against its filer. The claim itself is
	 * not changed, so each further call saves another BlockResult row.
	 */
	public ResponseEntity<Object> block(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				if (claim.getStatus().getCode().equals(DictClaimStatus.CLOSED.getCode())) {
					if (claim.getPerformer().equals(userService.getCurrentUser().get())) {
						BlockResult block = new BlockResult();
						block.setUser(claim.getUser());
						// The saved block's uuid keys the history entry, with the claim's filer as
						// the blocked user and the caller as the actor.
						BlockResult blockResult = blockRepository.save(block);
						historiesService.createBlockResult(blockResult.getUuid(),
								claim.getUser(),
								userService.getCurrentUser().get());

						return ResponseEntity.status(HttpStatus.OK).build();
					} else {
						return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
					}
				} else {
					return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}
		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Adds a message while the claim is IN_PROGRESS. The performer check runs first, so a caller
	 * who is both performer and filer sends as FROM_PRIEST; anyone else gets 403.
	 */
	public ResponseEntity<Object> newMessage(Long claimId, String text) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				if (claim.getStatus().getCode().equals(DictClaimStatus.IN_PROGRESS.getCode())) {
					if (claim.getPerformer().equals(userService.getCurrentUser().get())) {
						messageRepository.save(createClaimMessage(claim, text, DictMessageDirection.FROM_PRIEST));
						return ResponseEntity.ok().build();
					} else if (claim.getUser().equals(userService.getCurrentUser().get())) {
						messageRepository.save(createClaimMessage(claim, text, DictMessageDirection.FROM_USER));
						return ResponseEntity.ok().build();
					} else {
						return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
					}
				} else {
					return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}

		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Returns the claim's messages, in the order the repository yields them, only to its performer
	 * or filer and only while the claim is IN_PROGRESS or CLOSED.
	 */
	public ResponseEntity<List<ClaimMessageWrapper>> getAllMessagesByClaimId(Long claimId) {
		if (userService.getCurrentUser().isPresent()) {
			Optional<ClaimObject> optional = claimObjectRepository
					.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(claimId);
			if (optional.isPresent()) {
				ClaimObject claim = optional.get();
				if (claim.getStatus().getCode().equals(DictClaimStatus.IN_PROGRESS.getCode()) || claim.getStatus().getCode().equals(DictClaimStatus.CLOSED.getCode())) {
					if (claim.getPerformer().equals(userService.getCurrentUser().get()) || claim.getUser().equals(userService.getCurrentUser().get()))
					return ResponseEntity.ok(createClaimMessageWrapperListByClaimMessageList(messageRepository.findByClaimAndIsDeletedFalseAndIsRelevantTrue(claim)));
					else {
						return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
					}
				} else {
					return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
				}
			} else {
				return ResponseEntity.status(HttpStatus.BAD_REQUEST).build();
			}

		} else {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
		}
	}

	/**
	 * Turns stored messages into wrappers, keeping their order. For FROM_PRIEST messages the
	 * sender name is the performer's full name, and for all others it is the user's full name.
	 */
	private List<ClaimMessageWrapper> createClaimMessageWrapperListByClaimMessageList(List<ClaimMessage> origin) {
		List<ClaimMessageWrapper> result = new ArrayList<>(origin.size());
		origin.forEach(el -> {
			ClaimMessageWrapper wrapper = new ClaimMessageWrapper();
			wrapper.setDestination(el.getDestination());
			// The FROM_PRIEST direction entity is fetched from the repository again for every
			// message in the list.
			if (el.getDestination().equals(directionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictMessageDirection.FROM_PRIEST.getCode()))) {
				wrapper.setSenderName(el.getPerformer().getFullname());
			} else {
				wrapper.setSenderName(el.getUser().getFullname());
			}
			wrapper.setMessage(el.getMessage());
			// The message's creation timestamp becomes the send time shown to the client.
			wrapper.setSendLocalDateTime(el.getCreatedTimestamp());
			result.add(wrapper);
		});
		return result;
	}

	/**
	 * Builds an unsaved message that copies the claim's current filer and performer, so each
	 * message keeps the names in effect when it was written. It also sets the caller as author and
	 * modifier on the claim object; newMessage then saves the returned message.
	 */
	private ClaimMessage createClaimMessage(ClaimObject claim, String text, DictMessageDirection dictDirection) {
		ClaimMessage message = new ClaimMessage();
		message.setClaim(claim);
		message.setUser(claim.getUser());
		message.setPerformer(claim.getPerformer());
		message.setMessage(text);
		message.setDestination(directionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(dictDirection.getCode()));
		claim.setAuthor(userService.getCurrentUser().get());
		claim.setModifier(userService.getCurrentUser().get());
		return message;
	}

	/**
	 * Maps a claim entity to the web view. The phone and email are first taken from the filer's
	 * contacts, code 2 for the phone and code 1 for the email.
	 */
	private Claim createClaimByClaimObject(ClaimObject claim) {
		Claim result = new Claim();
		result.setCommonAction(claim.getObjectType());
		result.setClaimDictStatus(claim.getStatus());
		result.setUniqueId(claim.getUniqueId());
		result.setFirstTimestamp(claim.getFirstTimestamp());
		result.setEndTimestamp(claim.getEndTimestamp());
		result.setUserFullName(claim.getUser().getFullname());
		Optional<SysUsersContact> phone = contactRepository
				.findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(claim.getUser(), DictContactType.PHONE.getCode());
		if (phone.isPresent())
			result.setPhone(phone.get().getContent());
		result.setAddress(claim.getUserAddress());
		result.setIsHram(claim.getIsHram());

		Optional<SysUsersContact> mail = contactRepository
				.findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(claim.getUser(), DictContactType.EMAIL.getCode());
		if (mail.isPresent()) {
			result.setEmail(mail.get().getContent());
		}

		// The filer's earliest undeleted, relevant AnketaResult by creation time is attached when
		// there is one.
		Optional<AnketaResult> anketa = anketaRepository
				.findFirstByUserAndIsDeletedFalseAndIsRelevantTrueOrderByCreatedTimestampAsc(claim.getUser());
		anketa.ifPresent(result::setAnketa);

		// The performer name is set only when a performer exists, so an unassigned NEW claim
		// leaves it unset.
		if (claim.getPerformer() != null) {
			result.setPerformer(claim.getPerformer().getFullname());
		}
		result.setComment(claim.getComment());
		result.setDescription(claim.getDescription());
		result.setIsFree(claim.getIsFree());
		// This overwrites the phone set above from the filer's contacts with the filer's login
		// phone, so the earlier value never reaches the result.
		result.setPhone(userService.getPhone(claim.getUser()));
		return result;
	}

	/**
	 * Builds the mobile view with the same lookups as createClaimByClaimObject, but carries the
	 * action type's label and the status code instead of the entities.
	 */
	private ClaimMobile createClaimByClaimObjectMobile(ClaimObject claim) {
		ClaimMobile result = new ClaimMobile();
		result.setCommonAction(claim.getObjectType().getLabel());
		result.setClaimDictStatus(claim.getStatus().getCode());
		result.setUniqueId(claim.getUniqueId());
		result.setFirstTimestamp(claim.getFirstTimestamp());
		result.setEndTimestamp(claim.getEndTimestamp());
		result.setUserFullName(claim.getUser().getFullname());
		Optional<SysUsersContact> phone = contactRepository
				.findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(claim.getUser(), DictContactType.PHONE.getCode());
		if (phone.isPresent())
			result.setPhone(phone.get().getContent());
		result.setAddress(claim.getUserAddress());
		result.setIsHram(claim.getIsHram());

		Optional<SysUsersContact> mail = contactRepository
				.findByUserAndSysDictContactType_CodeAndIsDeletedFalseAndIsRelevantTrue(claim.getUser(), DictContactType.EMAIL.getCode());
		if (mail.isPresent()) {
			result.setEmail(mail.get().getContent());
		}

		Optional<AnketaResult> anketa = anketaRepository
				.findFirstByUserAndIsDeletedFalseAndIsRelevantTrueOrderByCreatedTimestampAsc(claim.getUser());
		anketa.ifPresent(result::setAnketa);

		if (claim.getPerformer() != null) {
			result.setPerformer(claim.getPerformer().getFullname());
		}
		result.setComment(claim.getComment());
		result.setDescription(claim.getDescription());
		result.setIsFree(claim.getIsFree());
		// As in the web view, the phone from userService.getPhone replaces any contact phone set
		// above.
		result.setPhone(userService.getPhone(claim.getUser()));
		return result;
	}

	/**
	 * Turns a request into an unsaved NEW claim for the current user, or returns null. Null comes
	 * back when there is no current user, when the action code is missing, unknown, deleted or not
	 * marked as a claim type, or when isHram is false and no address is given. For example, isHram
	 * null with a valid code gives a claim with isHram null and no address, while isHram false
	 * with an address gives a claim that stores that address.
	 */
	private ClaimObject createClaimObjectByClaim(ClaimNew claim) {
		if (userService.getCurrentUser().isPresent()) {
			ClaimObject claimObject = new ClaimObject();
			claimObject.setStatus(statusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.NEW.getCode()));
			claimObject.setIsFree(claim.getIsFree());
			claimObject.setUser(userService.getCurrentUser().get());

			// A non-numeric code makes Long.parseLong throw NumberFormatException, which
			// propagates out of this method and out of newClaim instead of producing a response.
			if (claim.getCommonActionCode() != null) {
				commonActionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(
						Long.parseLong(claim.getCommonActionCode())).ifPresent(commonAction -> {
					// Only actions flagged as claim types are accepted; otherwise the object type
					// stays null and the check below falls through to return null.
					if (commonAction.getIsClaim()) {
						claimObject.setObjectType(commonAction);
					}
				});

				if (claimObject.getObjectType() != null) {
					// A null isHram is handled like true, needs no address, and is stored as null.
					if (claim.getIsHram() == null || claim.getIsHram()) {
						claimObject.setIsHram(claim.getIsHram());
						claimObject.setFirstTimestamp(claim.getFirstTimestamp());
						claimObject.setEndTimestamp(claim.getEndTimestamp());
						claimObject.setDescription(claim.getDescription());
						return claimObject;
					} else {
						if (claim.getAddress() != null) {
							claimObject.setUserAddress(claim.getAddress());
							claimObject.setIsHram(claim.getIsHram());
							claimObject.setFirstTimestamp(claim.getFirstTimestamp());
							claimObject.setEndTimestamp(claim.getEndTimestamp());
							claimObject.setDescription(claim.getDescription());
							return claimObject;
						} else {
							return null;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Spring calls this constructor with every collaborator, and each one is stored in its
	 * matching final field.
	 */
	public ClaimObjectService(final SysUsersContactRepository contactRepository, final UserService userService,
							  final AnketaResultRepository anketaRepository, final CommonActionRepository commonActionRepository,
							  final ClaimDictStatusRepository statusRepository, final ClaimObjectRepository claimObjectRepository,
							  final SysCatRolesRepository catRolesRepository,
							  final StructureMemberRepository structureMemberRepository,
							  final SysUsersRepository sysUsersRepository,
							  final ClaimLinkUsersPerformerGbRepository claimLinkUsersPerformerGbRepository,
							  final BlockResultRepository blockRepository, final ClaimMessageRepository messageRepository,
							  final CommonDictMessageDirectionRepository directionRepository, final MailSenderService mailSenderService, final CommonHistoriesService historiesService) {
		this.contactRepository = contactRepository;
		this.userService = userService;
		this.anketaRepository = anketaRepository;
		this.commonActionRepository = commonActionRepository;
		this.statusRepository = statusRepository;
		this.claimObjectRepository = claimObjectRepository;
		this.catRolesRepository = catRolesRepository;
		this.structureMemberRepository = structureMemberRepository;
		this.sysUsersRepository = sysUsersRepository;
		this.claimLinkUsersPerformerGbRepository = claimLinkUsersPerformerGbRepository;
		this.blockRepository = blockRepository;
		this.messageRepository = messageRepository;
		this.directionRepository = directionRepository;
		this.mailSenderService = mailSenderService;
		this.historiesService = historiesService;
	}
}
