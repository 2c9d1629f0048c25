package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Данные структуры для создания и изменения. parentId - uniqueId родителя; metro, town и type -
 * коды справочников. hramObjectLocal учитывается только при создании структуры типа "храм".
 */
@Data
public class Member {

    private String label;
    private String address;
    private String coordination;
    private Long parentId;
    private Long metro;
    private Long town;
    private Long type;
    private HramObjectLocal hramObjectLocal;

}
