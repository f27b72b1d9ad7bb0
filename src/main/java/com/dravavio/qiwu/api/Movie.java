/*
 * Wraps the movie endpoints: the list of cinema movies for a city, screenings for a movie, the
 * seat map of a show, placing a seat order, and querying, cancelling or hiding an order. Each
 * method builds its request through RequestParams or passes an id straight in, then enqueues the
 * Retrofit call from ApiFactory. It reports to an APICallback by overriding only onNext of
 * SkillResponseBeanCallBack. booking takes the MovieSeatInfoEntity that getSeats delivers together
 * with the chosen seats. The class keeps no state and enforces no call order.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.MovieEntity;
import com.dravavio.qiwu.bean.skillbean.MovieSeatInfoEntity;
import com.dravavio.qiwu.bean.skillbean.MovieTimeTableEntity;
import com.dravavio.qiwu.bean.skillbean.OrderMovieEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.params.RequestParams;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 *
 * 电影
 */
public class Movie {

    /**
     * 电影-查询所有排片
     * @param cityName
     */
    public void getAllMovie(String cityName, APICallback<ArrayList<MovieEntity>> callback){
        // Only the city goes into queryTokenParams. The reply is parsed as an ArrayList of
        // MovieEntity to match the callback's declared type.
        Call<ResponseBean> responseBeanCall = ApiFactory.getInstance().getServiceApi().getCinemaMovies(RequestParams.queryTokenParams(cityName));
        responseBeanCall.enqueue(new SkillResponseBeanCallBack(callback) {
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                ArrayList<MovieEntity> movieEntityList = GsonUtil.fromJson(requestUrl, new TypeToken<ArrayList<MovieEntity>>(){}.getType());
                if (callback != null) {
                    callback.onSucceed(movieEntityList);
                }
            }
        });
    }

    /**
     * 电影-影票购买：提交订单请求
     * @param movieSeatInfoEntity
     * @param seatEntityList
     */
    public void booking(MovieSeatInfoEntity movieSeatInfoEntity, List<MovieSeatInfoEntity.SeatEntity> seatEntityList, APICallback<String> callback){
        // The show data and the chosen seat list are merged into one parameter map. On success the
        // caller gets the unparsed onNext string.
        Map<String,String> params = RequestParams.movieSeatParams(movieSeatInfoEntity,seatEntityList);
        ApiFactory.getInstance().getServiceApi().createMovieOrder(params)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        if (callback != null) {
                            callback.onSucceed(requestUrl);
                        }
                    }
                });
    }

    /**
     * 电影-订单查询
     * @param orderId
     */
    public void getOrder(String orderId, APICallback<OrderMovieEntity> callback){
        // Unlike the hotel order query, the id is first wrapped in a map by orderIdParams.
        Map<String, String> param = RequestParams.orderIdParams(orderId);
        ApiFactory.getInstance().getServiceApi().getMovieOrders(param)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        OrderMovieEntity orderMovieEntity = GsonUtil.fromJson(requestUrl, new TypeToken<OrderMovieEntity>() {}.getType());
                        if (callback != null) {
                            callback.onSucceed(orderMovieEntity);
                        }
                    }
                });
    }

    /**
     * 电影-取消订单
     * @param orderId
     */
    public void cancel(String orderId, APICallback<String> callback){
        // Cancelling goes through getMovieOrderDetail and reports the raw onNext string, whereas
        // delete reports the response message.
        ApiFactory.getInstance().getServiceApi().getMovieOrderDetail(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        if (callback != null) {
                            callback.onSucceed(requestUrl);
                        }
                    }
                });
    }

    /**
     * 电影-删除订单
     * @param orderId
     */
    public void delete(String orderId, APICallback<String> callback){
        ApiFactory.getInstance().getServiceApi().hideMovieOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String requestUrl) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 电影-查询排片
     * @param cityName
     * @param movieName
     */
    public void getScreening(String cityName, String movieName,APICallback<ArrayList<MovieTimeTableEntity>> callback){
        // City and movie name feed queryTokenDateParams, and the reply is parsed as a list of
        // MovieTimeTableEntity.
        Call<ResponseBean> responseBeanCall = ApiFactory.getInstance().getServiceApi().getCinemaPlans(RequestParams.queryTokenDateParams(cityName,movieName));
        responseBeanCall.enqueue(new SkillResponseBeanCallBack(callback) {
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                ArrayList<MovieTimeTableEntity> movieTimeTableEntities = GsonUtil.fromJson(requestUrl, new TypeToken<ArrayList<MovieTimeTableEntity>>(){}.getType());
                if (callback != null) {
                    callback.onSucceed(movieTimeTableEntities);
                }
            }
        });
    }

    /**
     * 电影-电影选座
     * @param showId
     */
    public void getSeats(String showId, APICallback<MovieSeatInfoEntity> callback){
        // Delegates with a null cinemaId, so both overloads share one request path.
        getSeats(showId,null,callback);
    }


    public void getSeats(String showId,String cinemaId, APICallback<MovieSeatInfoEntity> callback){
        // cinemaId may be null, as the one-id overload passes it. How a null is encoded is decided
        // by queryTokenSelectParams.
        Call<ResponseBean> responseBeanCall = ApiFactory.getInstance().getServiceApi().getCinemaSeats(RequestParams.queryTokenSelectParams(showId,cinemaId));
        responseBeanCall.enqueue(new SkillResponseBeanCallBack(callback) {
            @Override
            public void onNext(ResponseBean responseBean, String requestUrl) {
                MovieSeatInfoEntity movieSeatInfoEntity = GsonUtil.fromJson(requestUrl, new TypeToken<MovieSeatInfoEntity>(){}.getType());
                if (callback != null) {
                    callback.onSucceed(movieSeatInfoEntity);
                }
            }
        });
    }

}
