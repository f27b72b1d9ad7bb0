/*
 * Declares the four reminder endpoints as form-encoded POSTs. Each takes caller-built headers and
 * form fields and returns a LiveData that LiveDataCallAdapterFactory supplies, so a request starts
 * only once its result is observed.
 */
package app.calendar.reminder.request;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;
import com.selrotro.lib.smart.assistant.calendar.bean.RemindsShowBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RemindApi
{
   /**
    * The LiveData element type must stay CalendarApiResponse<...>, or the call adapter factory
    * throws IllegalArgumentException when Retrofit sets up this method.
    */
   @POST( "api/remind/findAll" )
   @FormUrlEncoded
   LiveData<CalendarApiResponse<ArrayList<RemindsShowBean>>> findAll( @HeaderMap Map<String, String> common, @FieldMap Map<String, String> query );

   @POST( "api/remind/delete" )
   @FormUrlEncoded
   LiveData<CalendarApiResponse<String>> delete( @HeaderMap Map<String, String> common, @FieldMap Map<String, String> query );

   @POST( "api/remind/create" )
   @FormUrlEncoded
   LiveData<CalendarApiResponse<String>> create( @HeaderMap Map<String, String> common, @FieldMap Map<String, String> query );

   @POST( "api/remind/findReminds" )
   @FormUrlEncoded
   LiveData<CalendarApiResponse<ArrayList<RemindsShowBean>>> findReminds( @HeaderMap Map<String, String> common, @FieldMap Map<String, String> query );

}
