/*
 * Looks up a non-deleted, relevant CommonAction through the repository.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.repository.common_.CommonActionRepository;

import java.util.Optional;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class CommonActionService {
    private final CommonActionRepository commonActionRepository;

    /**
     * The argument is matched against the code property, not uniqueId; the result is empty when no
     * action matches.
     */
    public Optional<CommonAction> getCommonAction(Long id){
        return commonActionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(id);
    }
}
