/*
 * A JAXB registry that creates empty instances of each binding type in this package. It also wraps
 * an AnketaType in a JAXBElement named anketa, with no namespace.
 */
package com.prinelix.hram.utils.anketa;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName ANKETA_QNAME = new QName("", "anketa");

    public ObjectFactory() {
    }

    public AnketaType createAnketaType() {
        return new AnketaType();
    }

    public OptionType createOptionType() {
        return new OptionType();
    }

    public InfoType createInfoType() {
        return new InfoType();
    }

    public OptionsType createOptionsType() {
        return new OptionsType();
    }

    public QuestionsType createQuestionsType() {
        return new QuestionsType();
    }

    public QuestionType createQuestionType() {
        return new QuestionType();
    }

    @XmlElementDecl(namespace = "", name = "anketa")
    public JAXBElement<AnketaType> createAnketa(AnketaType value) {
        // A null scope marks anketa as a global element. The QName matches the @XmlElementDecl
        // above, with an empty namespace URI.
        return new JAXBElement<>(ANKETA_QNAME, AnketaType.class, null, value);
    }

}
