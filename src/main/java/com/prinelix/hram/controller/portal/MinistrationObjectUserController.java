/*
 * Gives users read-only REST access to ministrations. One endpoint returns a single ministration
 * with its performers, and the other returns every ministration of a structure member between two
 * dates, each paired with its performers. Ministrations, members and performers are looked up only
 * among non-deleted, relevant rows. Both endpoints answer 400 rather than an empty result when
 * nothing is found.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.ministration_.MinistrationPerformer;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.local.Ministration;
import com.prinelix.hram.repository.ministration_.MinistrationObjectRepository;
import com.prinelix.hram.repository.ministration_.MinistrationPerformerRepository;
import com.prinelix.hram.repository.structure_.StructureMemberRepository;
import com.prinelix.hram.service.MinistrationObjectService;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.context.annotation.PropertySource;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/ministration")
@PropertySource(value = {"classpath:rest-result/ministration.properties"})
public class MinistrationObjectUserController {

    private final MinistrationObjectRepository ministrationObjectRepository;
    private final StructureMemberRepository structureMemberRepository;
    private final MinistrationObjectService ministrationObjectService;
    private final MinistrationPerformerRepository ministrationPerformerRepository;


    // Returns one ministration, looked up by id, together with its performers.
    @GetMapping(value = "/{id}")
    public ResponseEntity<Ministration> getMinistration(@PathVariable Long id) {

        Optional<MinistrationObject> ministrationObjectOptional = ministrationObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id);

        Ministration ministration = null;

        if (ministrationObjectOptional.isPresent()) {

            List<MinistrationPerformer> ministrationPerformers = ministrationPerformerRepository.findByMinistrationAndIsDeletedFalseAndIsRelevantTrue(ministrationObjectOptional.get());

            // A ministration that exists but has no non-deleted, relevant performers is treated
            // like a missing one and gets 400.
            if (!ministrationPerformers.isEmpty()) {
                ministration = new Ministration(ministrationObjectOptional.get(), ministrationPerformers);
            }
        }

        return (ministration != null) ? ResponseEntity.ok(ministration) : ResponseEntity.badRequest().build();
    }

    // Lists the ministrations of the structure member with the given id within the from and to
    // range; both dates are required query parameters written as day, month and four-digit year
    // separated by dots.
    @GetMapping(value = "/hram/{id}")
    public ResponseEntity<List<Ministration>> getMinistrationListByHram(@PathVariable Long id,
                                                                        @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate from,
                                                                        @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate to
    ) {

        Optional<StructureMember> structureMember = structureMemberRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id);
        List<Ministration> ministrations = new ArrayList<>();

        if (structureMember.isPresent()) {
            // Choosing which ministrations fall in the range, and how the bounds count, is left to
            // the service.
            List<MinistrationObject> ministrationObjectList = ministrationObjectService.getMinistrations(structureMember.get(), from, to);

            // Unlike the single lookup, a ministration with no performers is still included here,
            // with an empty performer list.
            ministrationObjectList.forEach(ministrationObject -> {
                List<MinistrationPerformer> ministrationPerformers = ministrationPerformerRepository.findByMinistrationAndIsDeletedFalseAndIsRelevantTrue(ministrationObject);

                ministrations.add(new Ministration(ministrationObject, ministrationPerformers));
            });

        }

        // An unknown member and a member with no ministrations in range both end as 400, so the
        // status alone cannot tell them apart.
        return (!ministrations.isEmpty()) ? ResponseEntity.ok(ministrations) : ResponseEntity.badRequest().build();
    }

    // Spring supplies the repositories and service through this constructor.
    public MinistrationObjectUserController(final MinistrationObjectRepository ministrationObjectRepository, final StructureMemberRepository structureMemberRepository, final MinistrationObjectService ministrationObjectService, final MinistrationPerformerRepository ministrationPerformerRepository) {
        this.ministrationObjectRepository = ministrationObjectRepository;
        this.structureMemberRepository = structureMemberRepository;
        this.ministrationObjectService = ministrationObjectService;
        this.ministrationPerformerRepository = ministrationPerformerRepository;
    }
}
