/*
 * Generic base for journal view repositories, offering paging, sorting and Querydsl predicate
 * lookups whose request filters come from Utils.bindings. The save and delete methods are declared
 * again only to hide them from Spring Data REST, so clients can read over HTTP but not write.
 * @NoRepositoryBean stops Spring from making a bean for this generic interface itself.
 */
package com.prinelix.hram.repository.view_;

import com.prinelix.hram.model.entity.view_.BaseModalView;
import com.querydsl.core.types.dsl.EntityPathBase;

import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.querydsl.binding.QuerydslBinderCustomizer;
import org.springframework.data.querydsl.binding.QuerydslBindings;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.rest.core.annotation.RestResource;

@NoRepositoryBean
public interface BaseViewJournalRepository<T extends BaseModalView, ID, A extends EntityPathBase<T>>
        extends PagingAndSortingRepository<T, ID>, QuerydslPredicateExecutor<T>, QuerydslBinderCustomizer<A> {

    /**
     * Spring Data calls this while turning request parameters into a predicate; subinterfaces
     * override it to add exclusions.
     */
    default void customize(QuerydslBindings bindings, A root) {
        Utils.bindings(bindings, root);
    }

    /**
     * Still callable from Java code; only the HTTP endpoint is withheld.
     */
    @RestResource(exported = false)
    <S extends T> S save(S entity);

    @RestResource(exported = false)
    <S extends T> Iterable<S> saveAll(Iterable<S> entities);

    @RestResource(exported = false)
    void deleteById(ID id);

    @RestResource(exported = false)
    void delete(T entity);

    @RestResource(exported = false)
    void deleteAll(Iterable<? extends T> entities);

    @RestResource(exported = false)
    void deleteAll();
}
