/*
 * Declares two calendar-named methods whose bodies are empty, so calling either does nothing.
 */
package com.jj.reviewnote.app.service.funUtils;

public class HandleNoticeUtils {

    public void  addCalendar(){
    }

    public void deleteTheCalendarEvent(){
    }


}
