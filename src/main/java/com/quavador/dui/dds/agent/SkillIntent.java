/*
 * Holds a skill target (skill id, task and intent) plus optional input text, and turns it into a
 * JSONObject for sending. Slots can be given either as a JSON object string or as a list of
 * ItemSlots. The constructors and setters only store values, and toJson combines them, with the
 * slot list taking priority over the slot string.
 */
package com.quavador.dui.dds.agent;

import android.text.TextUtils;

import com.quavador.libbase.JsonConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Skill对象.
 *
 * <p/>
 * 转为json时包含以下字段:
 * <ul>
 * <li>skillId</li>
 * <li>task</li>
 * <li>intent</li>
 * <li>slots[可选]</li>
 * <li>input[可选]</li>
 * </ul>
 */
public class SkillIntent {

	/**
	 * Skill Slots,对象.
	 * 
	 */
	public static class ItemSlots {
		private String name;
		private String value;
		private String rawvalue;
		private String rawpinyin;
		private List<Integer> pos;

		public ItemSlots(String name, String value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public List<Integer> getPos() {
			return pos;
		}

		public String getRawpinyin() {
			return rawpinyin;
		}

		public String getRawvalue() {
			return rawvalue;
		}

		public String getValue() {
			return value;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPos(List<Integer> pos) {
			this.pos = pos;
		}

		public void setRawpinyin(String rawpinyin) {
			this.rawpinyin = rawpinyin;
		}

		public void setRawvalue(String rawvalue) {
			this.rawvalue = rawvalue;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	private String skillId;
	private String taskName;
	private String intentName;
	private List<ItemSlots> slotsList;
	private String  slots;
	private String  input;

	public SkillIntent() {
	}

	/**
	 * 添加ItemSlots对象
	 * 
	 * @param itemSlots
	 *            items对象.
	 */
	public void addItemSlots(ItemSlots itemSlots){
		// The list is created on the first add; once it exists, toJson emits slots from it instead
		// of from the slots string.
		if (slotsList == null){
			slotsList = new ArrayList<ItemSlots>();
		}
		slotsList.add(itemSlots);
	}

	/**
	 * @return 获取Input
	 */
	public String getInput() {
		return input;
	}

	/**
	 * @return 获取intent名称, 可能为null
	 */
	public String getIntentName() {
		return intentName;
	}

	/**
	 * @return 获取skillId, 可能为null
	 */
	public String getSkillId() {
		return skillId;
	}

	/**
	 * @return 返回slots字符串, 可能为null
	 */
	public String getSlots() {
		return slots;
	}

	/**
	 * @return 返回items列表, 可能为null
	 */
	public List<ItemSlots> getSlotsList() {
		return slotsList;
	}

	/**
	 * @return 获取task名称, 可能为null
	 */
	public String getTaskName() {
		return taskName;
	}

	/**
	 * 设置Input
	 */
	public void setInput(String input) {
		this.input = input;
	}

	/**
	 * 设置Intent name.
	 */
	public void setIntentName(String intentName) {
		this.intentName = intentName;
	}

	/**
	 * 设置skillId.
	 */
	public void setSkillId(String skillId) {
		this.skillId = skillId;
	}
	/**
	 * 设置json格式的slots字符串.
	 */
	public void setSlots(String slots) {
		this.slots = slots;
	}
	/**
	 * 设置ItemSlots列表.
	 */
	public void setSlotsList(List<ItemSlots> slotsList) {
		this.slotsList = slotsList;
	}

	/**
	 * 设置Skill task name.
	 */
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	/**
	 * @return 表示本次交互的json格式{@link SkillIntent}对象
	 */
	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {
			// With org.json, putting a null value removes the key, so a null skillId, task or
			// intent is left out of the output.
			jo.put("skillId", skillId); 
			jo.put("task", taskName);
			jo.put("intent", intentName);
			// A non-empty slots string must parse as a JSON object; if it does not, the caught
			// JSONException skips input and the slot list, and the object comes back with only the
			// keys added so far.
			if (!TextUtils.isEmpty(slots)){
				jo.put("slots", new JSONObject(slots));
			}
			if (!TextUtils.isEmpty(input)) {
				jo.put("input", input);
			}
			// slotsList存在时覆盖slots字段
			if (null != slotsList) {
				// The slot list is serialized by JsonConverter and parsed back as an array,
				// replacing any slots object put above; an empty serialized string leaves the
				// earlier slots value in place.
				String slotsListStr = JsonConverter.getInstance().toJson(slotsList);
				if (!TextUtils.isEmpty(slotsListStr)) {
					jo.put("slots", new JSONArray(slotsListStr));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jo;
	}

	/**
	 * 返回json对象
	 */
	@Override
	public String toString() {
		// Builds a new JSON object on each call, so the text reflects the current field values.
		return toJson().toString();
	}

	/**
	 * Skill Intent 对象.
	 * 
	 * @param productId skillId
	 * @param task      task名称
	 * @param intent    intent名称
	 * @param slots     json格式的slots字符串
	 */
	public SkillIntent(String productId, String task, String intent, String slots) {
        // The slots string is stored as given and only parsed when toJson runs.
        this.skillId = productId;
        this.taskName = task;
        this.intentName = intent;
        this.slots = slots;
	}

	/**
	 * Skill Intent 对象..
	 * 
	 * @param skillId   skillId
	 * @param task      task名称
	 * @param intent    intent名称
	 * @param slotsList ItemSlots列表
	 */
	public SkillIntent(String skillId, String task, String intent,
			List<ItemSlots> slotsList) {
        // Stores the list reference itself, so later changes to that list show up in toJson.
        this.skillId = skillId;
        this.taskName = task;
        this.intentName = intent;
        this.slotsList = slotsList;
	}
}
