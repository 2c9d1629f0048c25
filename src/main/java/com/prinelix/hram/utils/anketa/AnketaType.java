package com.prinelix.hram.utils.anketa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds fields directly, and propOrder fixes element order: info, then questions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anketaType", propOrder = {
    "info",
    "questions"
})
@XmlRootElement(name = "anketa")
public class AnketaType {

    // Marked required in the schema binding. JAXB does not validate this on its own, so a null
    // value is written out without a check.
    @XmlElement(required = true)
    protected InfoType info;
    @XmlElement(required = true)
    protected QuestionsType questions;

    /**
     * Gets the value of the info property.
     * 
     * @return
     *     possible object is
     *     {@link InfoType }
     *     
     */
    public InfoType getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
     *     allowed object is
     *     {@link InfoType }
     *     
     */
    public void setInfo(InfoType value) {
        this.info = value;
    }

    /**
     * Gets the value of the questions property.
     * 
     * @return
     *     possible object is
     *     {@link QuestionsType }
     *     
     */
    public QuestionsType getQuestions() {
        return questions;
    }

    /**
     * Sets the value of the questions property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuestionsType }
     *     
     */
    public void setQuestions(QuestionsType value) {
        this.questions = value;
    }

}
