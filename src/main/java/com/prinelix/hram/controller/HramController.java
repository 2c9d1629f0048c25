/*
 * Lets a client update a church record by id through a PATCH with a HramObjectLocal body, passing
 * the change to StructureHramService.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.local.HramObjectLocal;
import com.prinelix.hram.service.StructureHramService;

import lombok.AllArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/hram")
public class HramController {

    private final StructureHramService structureHramService;

    /**
     * Success is judged only by a non-null result from the service. That gives 200 with a fixed
     * Russian confirmation text; otherwise the answer is 400 with an empty body.
     */
    @PatchMapping("/{id}")
    public ResponseEntity<String> updateHram(@PathVariable Long id,
                                             @RequestBody HramObjectLocal hramObjectLocal) {
        StructureHram structureHram =  structureHramService.updateHram(id, hramObjectLocal);
        return structureHram != null ? ResponseEntity.ok("Храм был обновлен") : ResponseEntity.badRequest().build();
    }
}
