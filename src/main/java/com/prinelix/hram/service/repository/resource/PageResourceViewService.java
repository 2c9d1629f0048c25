/*
 * Wraps a Spring Data page of view entities in a HATEOAS paged resource. It copies the page's
 * content, and its size, number, total elements and total pages, into the metadata. A second
 * method builds an empty resource whose metadata is all zeros.
 */
package com.prinelix.hram.service.repository.resource;

import com.prinelix.hram.model.entity.view_.BaseModalView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.hateoas.PagedResources;
import org.springframework.stereotype.Service;

/**
 * This service used for initialization of paginated resources
 */
@Service
public class PageResourceViewService {

    public <T extends BaseModalView> PagedResources<T> initResource(Page<T> all) {
        List<T> list = new ArrayList<>();
        // Iterating the page yields only the current page's content, not every element counted by
        // getTotalElements.
        all.forEach(list::add);
        PagedResources.PageMetadata pageMetadata =
                new PagedResources.PageMetadata(all.getSize(), all.getNumber(), all.getTotalElements(), all.getTotalPages());
        return new PagedResources<>(list, pageMetadata);
    }

    public <T extends BaseModalView> PagedResources<T> initEmptyResource() {
        PagedResources.PageMetadata pageMetadata =
                new PagedResources.PageMetadata(0, 0, 0, 0);
        return new PagedResources<>(Collections.emptyList(), pageMetadata);
    }

}
