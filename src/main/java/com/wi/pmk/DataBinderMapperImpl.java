/*
 * Maps the app's fifteen layout resource ids and their root-view tags to the binding classes for
 * those layouts. getDataBinder turns a resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the expected "layout/<name>_0"
 * string before building the matching binding. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. All tables
 * are filled once in static initializers and only read afterwards, and collectDependencies returns
 * a single further mapper from the base adapters library.
 */
package com.wi.pmk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wi.pmk.databinding.AboutFragmentBindingImpl;
import com.wi.pmk.databinding.ActivityMainBindingImpl;
import com.wi.pmk.databinding.DefinitionListFragmentBindingImpl;
import com.wi.pmk.databinding.HomeFragmentBindingImpl;
import com.wi.pmk.databinding.InfoFragmentBindingImpl;
import com.wi.pmk.databinding.KnowledgeAreaDetailsFragmentBindingImpl;
import com.wi.pmk.databinding.KnowledgeAreaListFragmentBindingImpl;
import com.wi.pmk.databinding.ProcessGroupListFragmentBindingImpl;
import com.wi.pmk.databinding.QuestionResultDetailFragmentBindingImpl;
import com.wi.pmk.databinding.QuestionResultListFragmentBindingImpl;
import com.wi.pmk.databinding.QuestionsFragmentBindingImpl;
import com.wi.pmk.databinding.SettingsFragmentBindingImpl;
import com.wi.pmk.databinding.SubareaDetailsGeneralInfoBindingImpl;
import com.wi.pmk.databinding.SubareaDetailsProcessInfoHeaderBindingImpl;
import com.wi.pmk.databinding.SubareaDetailsProcessInfoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 15 and skip 0, because 0 is what SparseIntArray.get
   * returns for a missing key; getDataBinder's "> 0" test depends on that.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DEFINITIONLISTFRAGMENT = 3;

  private static final int LAYOUT_HOMEFRAGMENT = 4;

  private static final int LAYOUT_INFOFRAGMENT = 5;

  private static final int LAYOUT_KNOWLEDGEAREADETAILSFRAGMENT = 6;

  private static final int LAYOUT_KNOWLEDGEAREALISTFRAGMENT = 7;

  private static final int LAYOUT_PROCESSGROUPLISTFRAGMENT = 8;

  private static final int LAYOUT_QUESTIONRESULTDETAILFRAGMENT = 9;

  private static final int LAYOUT_QUESTIONRESULTLISTFRAGMENT = 10;

  private static final int LAYOUT_QUESTIONSFRAGMENT = 11;

  private static final int LAYOUT_SETTINGSFRAGMENT = 12;

  private static final int LAYOUT_SUBAREADETAILSGENERALINFO = 13;

  private static final int LAYOUT_SUBAREADETAILSPROCESSINFOHEADER = 14;

  private static final int LAYOUT_SUBAREADETAILSPROCESSINFOLISTITEM = 15;

  /**
   * Keyed by the layout resource id, valued by the local constant; the capacity of 15 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout id must get a distinct constant that has a matching case in getDataBinder's
    // switch, or that layout would fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.definition_list_fragment, LAYOUT_DEFINITIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.info_fragment, LAYOUT_INFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.knowledge_area_details_fragment, LAYOUT_KNOWLEDGEAREADETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.knowledge_area_list_fragment, LAYOUT_KNOWLEDGEAREALISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.process_group_list_fragment, LAYOUT_PROCESSGROUPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.question_result_detail_fragment, LAYOUT_QUESTIONRESULTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.question_result_list_fragment, LAYOUT_QUESTIONRESULTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.questions_fragment, LAYOUT_QUESTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.subarea_details_general_info, LAYOUT_SUBAREADETAILSGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.subarea_details_process_info_header, LAYOUT_SUBAREADETAILSPROCESSINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wi.pmk.R.layout.subarea_details_process_info_list_item, LAYOUT_SUBAREADETAILSPROCESSINFOLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered here yields 0, so the whole switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the view was inflated from, so it is read only
      // after the id is known to be one of ours.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose view has no tag is an error, not a miss, so it throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; the lookup can only produce 1 to 15 here and each has a case,
      // so every positive value returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAGMENT: {
          // For example, R.layout.about_fragment maps to 1, and the view's tag must equal
          // "layout/about_fragment_0" exactly; a tag such as "layout/about_fragment_1" throws
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFINITIONLISTFRAGMENT: {
          if("layout/definition_list_fragment_0".equals(tag)) {
            return new DefinitionListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for definition_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOFRAGMENT: {
          if("layout/info_fragment_0".equals(tag)) {
            return new InfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEAREADETAILSFRAGMENT: {
          if("layout/knowledge_area_details_fragment_0".equals(tag)) {
            return new KnowledgeAreaDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_area_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEAREALISTFRAGMENT: {
          if("layout/knowledge_area_list_fragment_0".equals(tag)) {
            return new KnowledgeAreaListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_area_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCESSGROUPLISTFRAGMENT: {
          if("layout/process_group_list_fragment_0".equals(tag)) {
            return new ProcessGroupListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for process_group_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONRESULTDETAILFRAGMENT: {
          if("layout/question_result_detail_fragment_0".equals(tag)) {
            return new QuestionResultDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_result_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONRESULTLISTFRAGMENT: {
          if("layout/question_result_list_fragment_0".equals(tag)) {
            return new QuestionResultListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_result_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSFRAGMENT: {
          if("layout/questions_fragment_0".equals(tag)) {
            return new QuestionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBAREADETAILSGENERALINFO: {
          if("layout/subarea_details_general_info_0".equals(tag)) {
            return new SubareaDetailsGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subarea_details_general_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBAREADETAILSPROCESSINFOHEADER: {
          if("layout/subarea_details_process_info_header_0".equals(tag)) {
            return new SubareaDetailsProcessInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subarea_details_process_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBAREADETAILSPROCESSINFOLISTITEM: {
          if("layout/subarea_details_process_info_list_item_0".equals(tag)) {
            return new SubareaDetailsProcessInfoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subarea_details_process_info_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here builds a binding from several root views, so even a registered id with a
    // tagged first view ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers see a single "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string; "layout/home_fragment_0" gives R.layout.home_fragment, while any
    // other spelling gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 rather than throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 gives "_all" and every other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one entry, and a new list and a new mapper instance are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static initializer runs on first use of sKeys, so the tag table is only
   * filled once getLayoutId is called. Its keys must match the tag strings that getDataBinder
   * checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/about_fragment_0", com.wi.pmk.R.layout.about_fragment);
      sKeys.put("layout/activity_main_0", com.wi.pmk.R.layout.activity_main);
      sKeys.put("layout/definition_list_fragment_0", com.wi.pmk.R.layout.definition_list_fragment);
      sKeys.put("layout/home_fragment_0", com.wi.pmk.R.layout.home_fragment);
      sKeys.put("layout/info_fragment_0", com.wi.pmk.R.layout.info_fragment);
      sKeys.put("layout/knowledge_area_details_fragment_0", com.wi.pmk.R.layout.knowledge_area_details_fragment);
      sKeys.put("layout/knowledge_area_list_fragment_0", com.wi.pmk.R.layout.knowledge_area_list_fragment);
      sKeys.put("layout/process_group_list_fragment_0", com.wi.pmk.R.layout.process_group_list_fragment);
      sKeys.put("layout/question_result_detail_fragment_0", com.wi.pmk.R.layout.question_result_detail_fragment);
      sKeys.put("layout/question_result_list_fragment_0", com.wi.pmk.R.layout.question_result_list_fragment);
      sKeys.put("layout/questions_fragment_0", com.wi.pmk.R.layout.questions_fragment);
      sKeys.put("layout/settings_fragment_0", com.wi.pmk.R.layout.settings_fragment);
      sKeys.put("layout/subarea_details_general_info_0", com.wi.pmk.R.layout.subarea_details_general_info);
      sKeys.put("layout/subarea_details_process_info_header_0", com.wi.pmk.R.layout.subarea_details_process_info_header);
      sKeys.put("layout/subarea_details_process_info_list_item_0", com.wi.pmk.R.layout.subarea_details_process_info_list_item);
    }
  }

  /**
   * Property-id-to-name table, filled on first use of sKeys in the same way as
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all, the id that stands for every property.
      sKeys.put(0, "_all");
    }
  }
}
