/*
 * Runs a two-step questionnaire. A SysSystemConfig entry named by the type holds JSON whose value
 * is the uniqueId of a CommonFiles record; that file's bytes are unmarshalled with JAXB into
 * AnketaType and wrapped as AnketaObject. Public checkAnswers grades submitted answers against
 * this template and, on a pass, saves an AnketaResult with isRelevant false and returns its id.
 * finish accepts only such an unfinished result belonging to the same user, adds contact details
 * and sets isRelevant true. finish therefore has to follow a passing checkAnswers, and it can
 * succeed only once per result.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.anketa_.AnketaResult;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.common_.CommonFiles;
import com.prinelix.hram.model.entity.sys_.SysSystemConfig;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.AnketaEnum;
import com.prinelix.hram.model.local.ValueOfAttribute;
import com.prinelix.hram.model.local.anketa.AnketaObject;
import com.prinelix.hram.model.local.anketa.AnketaResultsStepOne;
import com.prinelix.hram.model.local.anketa.AnketaResultsStepTwo;
import com.prinelix.hram.repository.anketa_.AnketaResultRepository;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.common_.CommonFilesRepository;
import com.prinelix.hram.repository.sys_.SysSystemConfigRepository;
import com.prinelix.hram.utils.anketa.AnketaType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Optional;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import lombok.AllArgsConstructor;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class AnketaService {
    private final AnketaResultRepository anketaResultRepository;
    private final CommonActionRepository commonActionRepository;
    private final SysSystemConfigRepository sysSystemConfigRepository;
    private final CommonFilesRepository commonFilesRepository;

    /**
     * Returns empty when no config entry exists or when parsing fails, because JAXB, stream and IO
     * errors are only printed and leave anketaFromXml null. A missing file record instead makes
     * .get() throw NoSuchElementException, and a non-numeric value makes parseLong throw; both
     * propagate to the caller.
     */
    public Optional<AnketaObject> createQuestionsFromXMLTemplate(String type, boolean toCheck){
        ByteArrayInputStream fileInputStream = null;
        AnketaType anketaFromXml = null;
        try {
            //Берем путь к файлу шаблона
            Optional<SysSystemConfig> sysSystemConfigAnketaXmlFileOptional =
                    sysSystemConfigRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(type);
            SysSystemConfig sysSystemConfigAnketaXmlFile = null;
            if (sysSystemConfigAnketaXmlFileOptional.isPresent()){
                sysSystemConfigAnketaXmlFile = sysSystemConfigAnketaXmlFileOptional.get();
            } else {
                return Optional.empty();
            }
            // The config value is JSON mapped to ValueOfAttribute, and its value must be the
            // file's uniqueId written as decimal text, e.g. "42" selects file 42.
            String pathToCommonFile = sysSystemConfigAnketaXmlFile.getValueOfAttribute();

            ObjectMapper objectMapper = new ObjectMapper();

            //Находим файл в файлах
            CommonFiles commonFile = commonFilesRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(
                    Long.parseLong(objectMapper.readValue(pathToCommonFile, ValueOfAttribute.class).getValue())).get();

            //Создаем входящий поток с телом нашего файла
            fileInputStream = new ByteArrayInputStream(commonFile.getFileData());

            //Анмартшалим
            try {
                JAXBContext jContext = JAXBContext.newInstance(AnketaType.class);
                Unmarshaller unmarshallerObj = jContext.createUnmarshaller();
                //Запрещаем DTD и внешние сущности
                XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
                // With DTD support and external entities off, the template cannot pull outside
                // files or URLs into the parsed document through entity references.
                xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(fileInputStream);
                anketaFromXml = (AnketaType) unmarshallerObj.unmarshal(xmlStreamReader);
            } catch (JAXBException | XMLStreamException e) {
                e.printStackTrace();
            }

            //Закрываем
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // toCheck is passed to AnketaObject unchanged; the grading path always passes true.
        return Optional.ofNullable(anketaFromXml).map(anketa -> new AnketaObject(anketa, toCheck));
    }

    /**
     * type is used twice: as an AnketaEnum constant name, where an unknown name makes valueOf
     * throw IllegalArgumentException, and as the SysSystemConfig name of the template. Returns
     * null when no matching action exists or the answers fail.
     */
    public Long checkAnswers(AnketaResultsStepOne anketaResultsStepOne, SysUsers sysUsers, String type){

        Optional<CommonAction> commonActionOptional = commonActionRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(AnketaEnum.valueOf(type).
                getCode());
        if (!commonActionOptional.isPresent()){
            return null;
        }
        if(checkAnswers(anketaResultsStepOne, type, true)){
            AnketaResult anketaResult = new AnketaResult();
            anketaResult.setObjectType(commonActionOptional.get());
            anketaResult.setUser(sysUsers);
            anketaResult.setAuthor(sysUsers);
            anketaResult.setModifier(sysUsers);
            // isRelevant false marks a passed but unfinished result, which is exactly what finish
            // looks up.
            anketaResult.setIsRelevant(false);
            anketaResultRepository.save(anketaResult);
            return anketaResult.getUniqueId();
        }
        return null;
    }

    /**
     * Returns false when the id is unknown, deleted, already finished, has no user, or belongs to
     * a different user.
     */
    public Boolean finish(AnketaResultsStepTwo anketaResultsStepTwo, Long id, SysUsers sysUsers){
        // Only the user who passed the check may finish the result.
        Optional<AnketaResult> anketaResultOptional = anketaResultRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantFalse(id)
                .filter(result -> result.getUser() != null && result.getUser().getUniqueId().equals(sysUsers.getUniqueId()));
        if (anketaResultOptional.isPresent()){
            AnketaResult anketaResult = anketaResultOptional.get();
            anketaResult.setSurname(anketaResultsStepTwo.getSurname());
            anketaResult.setFirstname(anketaResultsStepTwo.getFirstname());
            anketaResult.setMiddlename(anketaResultsStepTwo.getMiddlename());
            anketaResult.setEmail(anketaResultsStepTwo.getEmail());
            anketaResult.setPhone(anketaResultsStepTwo.getPhone());
            // After this save the record no longer matches the IsRelevantFalse lookup, so a
            // repeated finish with the same id returns false.
            anketaResult.setIsRelevant(true);
            anketaResultRepository.save(anketaResult);
            return true;
        }
        return false;
    }

    /**
     * Loads and parses the template again on every call, so a changed template file takes effect
     * on the next check.
     */
    private Boolean checkAnswers(AnketaResultsStepOne anketaResultsStepOne, String type, boolean toCheck){
        Optional<AnketaObject> anketaFromXMLOptional = createQuestionsFromXMLTemplate(type, toCheck);
        if (anketaFromXMLOptional.isPresent()){
            AnketaObject anketaFromXML = anketaFromXMLOptional.get();

            // A one-element array is used because the lambda below can only capture effectively
            // final locals.
            final int[] countRightAnswer = {0};
            //Проходим по полученным ответам от фронта
            anketaResultsStepOne.getAnketaResults().forEach(anketaResult -> {
                //Находим вопрос из списка контрольных вопросов
                AnketaObject.AnketaQuestion anketaQuestion = anketaFromXML.getAnketaQuestionList().get(anketaResult.getQuestionNumber());
                //Проверяем на правильность полученного ответа, относительно контрольного ответа
                if (anketaQuestion.getRightAnswer().equals(anketaResult.getQuestionAnswer())){
                    countRightAnswer[0]++;
                }
            });
            //Если количество правильных ответов больше или равно установленному из шаблона, вернем true
            if (anketaFromXML.getResult() <= countRightAnswer[0]){
                return true;
            }
            //Если количество правильных ответов меньше установленного из шаблона, вернем false
        }
        return false;
    }
}
