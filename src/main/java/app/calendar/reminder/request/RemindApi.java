package app.calendar.reminder.request;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;
import com.selrotro.lib.smart.assistant.calendar.bean.RemindsShowBean;

import java.util.ArrayList;
import java.util.Map;

import o0000O0O.oo0o0O0.OooO;
import o0000O0O.oo0o0O0.OooO0o;
import o0000O0O.oo0o0O0.OooOOOO;
import o0000O0O.oo0o0O0.o000oOoO;

public interface RemindApi
{
   @o000oOoO( "api/remind/findAll" )
   @OooO
   LiveData<CalendarApiResponse<ArrayList<RemindsShowBean>>> findAll( @OooOOOO Map<String, String> common, @OooO0o Map<String, String> query );

   @o000oOoO( "api/remind/delete" )
   @OooO
   LiveData<CalendarApiResponse<String>> delete( @OooOOOO Map<String, String> common, @OooO0o Map<String, String> query );

   @o000oOoO( "api/remind/create" )
   @OooO
   LiveData<CalendarApiResponse<String>> create( @OooOOOO Map<String, String> common, @OooO0o Map<String, String> query );

   @o000oOoO( "api/remind/findReminds" )
   @OooO
   LiveData<CalendarApiResponse<ArrayList<RemindsShowBean>>> findReminds( @OooOOOO Map<String, String> common, @OooO0o Map<String, String> query );

}
