/*
 * Turns the mobile app's limit and offset paging into Spring Data Pageable values and wraps result
 * lists with a finish flag. The flag tells the client whether another request may return more
 * objects.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.view_.BaseModalView;
import com.prinelix.hram.model.local.MobileListWrapper;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class MobileHelperService {

    /** В мобильном приложении есть офсет по номеру объекта + лимит*/
    public Optional<Pageable> getPageableByLimitAndOffset(Integer limit, Integer offset, Sort sort){
        // The offset is a 1-based object number and is shifted to 0-based. With limit 10, offset
        // 11 becomes 10 and page 1, offset 1 becomes page 0, and offset 0 stays 0, which is also
        // page 0.
        if(offset != 0){
            offset = offset - 1;
        }
        // Only offsets that fall on a page boundary map to a page. Offset 5 with limit 10 gives 4,
        // and 4 % 10 ≠ 0, so the result is empty; a zero limit also gives empty instead of
        // dividing by zero.
        if (limit != 0 && offset % limit == 0){
            return Optional.of(PageRequest.of(offset / limit, limit, sort));
        }
        return Optional.empty();
    }

    /** В мобильном приложении есть офсет по номеру объекта + лимит*/
    public Optional<Pageable> getPageableByLimitAndOffset(Integer limit, Integer offset){
        // Same conversion as the sorted overload, but the page request has no sort.
        if(offset != 0){
            offset = offset - 1;
        }
        if (limit != 0 && offset % limit == 0){
            return Optional.of(PageRequest.of(offset / limit, limit));
        }
        return Optional.empty();
    }


    public <T extends BaseModalView> MobileListWrapper<T> getMobileListWrapper(Page<T> page, Integer limit){
        MobileListWrapper<T> wrapper = new MobileListWrapper<>();
        // A full page means more data may follow. A last page that holds exactly limit items is
        // reported as not finished, and only the following empty page sets finish to true.
        if (page.getContent().size() == limit){
            wrapper.setFinish(false);
        }else {
            wrapper.setFinish(true);
        }
        wrapper.setObjects(page.get().collect(Collectors.toList()));
        return wrapper;
    }

    public <T> MobileListWrapper<T> getMobileListWrapper(List<T> list, Integer limit){
        MobileListWrapper<T> wrapper = new MobileListWrapper<>();
        // Same rule as the page overload: a list whose size equals limit is reported as not
        // finished.
        if (list.size() == limit){
            wrapper.setFinish(false);
        }else {
            wrapper.setFinish(true);
        }
        wrapper.setObjects(list);
        return wrapper;
    }

}
