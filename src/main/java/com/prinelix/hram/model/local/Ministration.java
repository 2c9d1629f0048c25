/*
 * Builds a view of one ministration from its entity and its performer rows. It copies the church
 * id and label, the type code and label, the start and end times and the report flag. Performer
 * rows are split into two lists by whether they point to a member, and each row is wrapped in its
 * own nested class. Date-times are written in JSON with a day-first pattern.
 */
package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.ministration_.MinistrationPerformer;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

@Data
public class Ministration {

    private Long uniqueId;
    private Long hramId;
    private String hramName;
    private Long objectTypeCode;
    private String objectTypeLabel;
    /**
     * Day.month.year, then 24-hour time with seconds, all parts zero-padded.
     */
    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime dateTimestamp;
    @JsonFormat(pattern = "dd.MM.yyyy HH:mm:ss")
    private LocalDateTime dateEndTimestamp;
    private String description;
    private Boolean isReport;
    private List<Priest> performers; // список исполнителей, ссылающихся на Member
    private List<AnotherPriest> anotherPerformers; // список исполнителей, которые не ссылаются на Member
    private Long duty;

    public Ministration() {
    }

    /**
     * The entity must have its church and object type set, and the performer list must not be
     * null; an empty list gives two empty lists.
     */
    public Ministration(MinistrationObject ministrationObject, List<MinistrationPerformer> ministrationPerformers) {
        this.uniqueId = ministrationObject.getUniqueId();
        this.hramId = ministrationObject.getHram().getUniqueId();
        this.hramName = ministrationObject.getHram().getLabel();
        this.objectTypeCode = ministrationObject.getObjectType().getCode();
        this.objectTypeLabel = ministrationObject.getObjectType().getLabel();
        this.dateTimestamp = ministrationObject.getDateTimestamp();
        this.dateEndTimestamp = ministrationObject.getDateEndTimestamp();
        this.description = ministrationObject.getDescription();
        this.isReport = ministrationObject.getIsReport();
        
        // Example: rows A and B with a performer and row C with only a name give performers [A, B]
        // and anotherPerformers [C], keeping input order.
        performers = new ArrayList<>();
        anotherPerformers = new ArrayList<>();
        ministrationPerformers.forEach( ministrationPerformer -> {
            if (ministrationPerformer.getPerformer()!=null)
                performers.add(new Priest(ministrationPerformer));
            else
                anotherPerformers.add(new AnotherPriest(ministrationPerformer));
        });

    }

    @Data
    public static class Priest {
        private Long id;
        private String fullName;
        private Boolean isMainPerformer;

        public Priest() {
        }

        /**
         * Only built for rows whose performer is set; id and name come from that performer, and
         * the main flag comes from the row.
         */
        public Priest(MinistrationPerformer ministrationPerformer) {
            this.id = ministrationPerformer.getPerformer().getUniqueId();
            this.fullName = ministrationPerformer.getPerformer().getAccost();
            this.isMainPerformer = ministrationPerformer.getIsMainPerformer();
        }

    }

    @Data
    public static class AnotherPriest {
        private String fullName;
        private Boolean isMainPerformer;

        public AnotherPriest() {
        }

        /**
         * Keeps only the free-text name and the main flag, since such rows have no member id.
         */
        public AnotherPriest(MinistrationPerformer ministrationPerformer) {
            this.fullName = ministrationPerformer.getPerformerName();
            this.isMainPerformer = ministrationPerformer.getIsMainPerformer();
        }

    }
}
