/*
 * Shows a scrolling list of institutions, each paired with a logo and with application,
 * registration, status, course and closing-date strings. Seven arrays hold this data and are
 * matched by index, so position i in every array belongs to the same institution. Six of the
 * arrays are static and shared by every instance; only the drawable ids are rebuilt for each
 * fragment. When the fragment creates its view, it inflates the layout, finds the RecyclerView,
 * gives it a vertical linear layout and hands all seven arrays to MyAdapter in a fixed order. No
 * arguments or saved state are read, so every instance shows the same list.
 */
package com.app.afterskul.eduzone.mFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.afterskul.eduzone.R;
import com.app.afterskul.eduzone.mRecycler.MyAdapter;

/**
 * No constructor is declared, so Java supplies the public no-argument constructor that Android
 * uses when it recreates a fragment. That keeps newInstance and system recreation consistent,
 * because neither path passes any data in.
 */
public class InterPlanetary extends Fragment {


    /**
     * Display names, and the index that all the other arrays follow. Because the field is static,
     * one copy is shared by every InterPlanetary instance. Inserting, removing or reordering a
     * name here without doing the same in images, application, registration, status, courses and
     * closing pairs that name with another institution's logo and links. Nothing checks this at
     * compile time.
     */
    private static String[] universities = {"Tshwane University of Technology", "University of Pretoria",
            "University of Kwa Zulu-Natal", "University  of Limpopo", "University of Fort Hare",
            "University of Johannesburg", "University of Zululand",
            "University of Botswana", "University of Witwatersrand",
            "University of Cape Town", "University of Mpumalanga", "National University of Lesotho",
            "Rhodes University", "Sol Plaatje university", "Nelson Mandela Metropolitan University",
            "Lupane State University", "Cape Peninsula University of Technology", "North West University",
            "Central University of Technology", "Durban University of Technology", "University of Venda",
            "Mangosuthu University of Technology", "Northlink College ", "Helderberg College", "South Cape College",
            "Nkangala tvet College", "Port Elizabeth tvet College", "Ekurhuleni East tvet College",
            "Ekurhuleni West College", "Inscape Education Group", "Rosebank College", "Monash  South Africa",
            "Midrand Graduate Institute", "False Bay College", "Waterberg tvet College", "Boland College",
            "Tshwane North College", "Tshwane South College", "Boston City Campus & Business College",
            "Mnambithi tvet College", "thekwini tvet College", "Goldfields tvet College", "Vuselela fet College",
            "IMM Graduate school of marketing"
    };

    /**
     * Drawable ids in the same order as universities. Unlike the string arrays, this is an instance
     * field, so each fragment instance builds its own copy.
     */
    int images[] = {R.drawable.tshwaneuniversityoftechnology, R.drawable.universityofpretoria,
            R.drawable.universityofkwazulunatal, R.drawable.universityoflimpopo, R.drawable.forthare,
            R.drawable.universityofjohannesburg, R.drawable.universityofzululand, R.drawable.universityofbotswana,
            R.drawable.universityofwitwatewrsrand, R.drawable.universityofcapetown, R.drawable.universityofmpumalanga,
            R.drawable.nationaluniversityoflesotho, R.drawable.rhodesuniversity, R.drawable.solplaatjeuniversity,
            R.drawable.nelsonmandelametropolitanuniversity, R.drawable.lupanestateuniversity,
            R.drawable.capepeninsulauniversityoftechnology, R.drawable.northwestuniversity,
            R.drawable.centraluniversityoftechnology, R.drawable.durbanuniversityoftechnology, R.drawable.universityofvenda,
            R.drawable.mangosuthuuniversityoftechnology, R.drawable.northlinkcollege, R.drawable.helderbergcollege,
            R.drawable.southcapecollege, R.drawable.nkangalatvetcollege, R.drawable.portelizabethtvetcollege,
            R.drawable.ekurhulenieasttvetcollege, R.drawable.ekurhuleniwestcollege,
            R.drawable.inscapeeducationgroup, R.drawable.rosebankcollege,
            R.drawable.monashsouthafrica, R.drawable.midrandgraduateinstitute,
            R.drawable.falsebaycollege, R.drawable.waterbergtvetcollege, R.drawable.bolandcollege,
            R.drawable.tshwanenorthcollege, R.drawable.tshwanesouthcollege,
            R.drawable.bostoncitycampusandbusinesscollege, R.drawable.mnambithitvetcollege,
            R.drawable.thekwinitvetcollege, R.drawable.goldfieldstvetcollege, R.drawable.vuselelacollege,
            R.drawable.immgraduateschoolofmarketing};


    /**
     * Application links, one position per name in universities. Some positions hold an empty
     * string, so code that reads these arrays cannot assume every entry is a usable address.
     */
    private static String[] application = {
            "https://www.tut.ac.za/pls/prodi03/w99pkg.mi_login",
            "http://upnet.ac.za/psp/upapply/EMPLOYEE/HRMS/c/UP_OAP_MENU.UP_OAP_LOGIN.GBL/?",
            "http://www.cao.ac.za/IDLookup.aspx",
            "https://www.ul.ac.za/online/index.php?Entity=Apply",
            "http://applyonline.ufh.ac.za/pls/prodi03/gen.gw1pkg.gw1startup?x_processcode=ITS_OAP",
            "https://online.uj.ac.za/Start-Now/Apply-Now",
            "http://www.cao.ac.za/IDLookup.aspx",
            "http://morojwa.ub.bw:7005/psp/onlapp/EMPLOYEE/HRMS/c/UT_OAP_MENU.UT_OAP_LOGIN.GBL",
            "https://self-service.wits.ac.za/psc/csprodonl/UW_SELF_SERVICE/SA/c/VC_OA_LOGIN_MENU.VC_OA_LOGIN_FL.GBL",
            "https://applyonline.uct.ac.za/psc/onapplic/EPLOYEE/HRMS/c/UCT_PUBLIC_MENU.UCT_SS_APPL.GBL?FolderPath=PORTAL_ROOT_OBJECT.UCT_SS_APPL_GBL&lsFolder=false&IgnoreParamTempl=FolderPath%2clsFolder",
            "http://www.ump.ac.za/appform.html#.W8ORUuxU5E",
            "http://nare.nul.ls:7771/pls/prodi02/w99pkg.mi_login",
            "https://roos.ru.ac.za/\t",
            "https://www.spu.ac.za/index.php/how-to-apply/",
            "http://applyonline.mandela.ac.za/apply.aspx?AspAutoDetectCookieSupport=1",
            "http://lsu.ac.zw/view.php?id=10919",
            "http://www.cput.ac.za/study/apply", "http://studies.nwu.ac.za/studies/how-to-apply-online",
            "http://www.cut.ac.za/admission-online/#", "http://www.cao.ac.za/IDLookup.aspx",
            "https://ipenabler.univen.ac.za/pls/prodi04/gen.gw1pkg.gw1startup?x_processcode=ITS_OAP",
            "http://www.cao.ac.za/IDLookup.aspx", "https://www.northlink.co.za/apply/",
           "https://www.hbc.ac.za/online-application/", "Http://sccollege.co.za/student-info/registration-documentation/",
            "http://www.ntc.edu.za/news/167-early-registration-campaign-for-2019",
            "http://www.pecollege.edu.za/index.php/how-to-apply", "http://ww.eec.edu.za/ContactUs.aspx",
            "http://www.ewc.edu.za/docs/EWC_Application_Form_2019.pdf",
            "https://operations.inscape.co.za/App/Student/BasicPersonalInformation/",
            "https://www.rosebankcollege.co.za/Pages/RosebankForms/Application.aspx",
            "https://www.msa.ac.za/apply_now/", "https://www.online.pihe.ac.za/registration",
            "https://www.falsebaycollege.co.za/index.php?option=com_content&view=article&id=6&Itemid=208",
            "", "http://bolandcollege.com/study-here/apply-now/want-more-info/", "Https://irp-cdn.multiscreensite.com/40330666/files/uploaded/internal%20Memo%20Rollout%20process%20of%20on-line%20application%20%281%29.pdf",
            "http://www.tsc.edu.za/Eclipse/Default.asp/Page=38", "http://onapp.boston.co.za/#/home",
            "http://www.mnambithicollege.co.za/admissions_frequently_asked_questions.php#fane2-tab",
            "http://www.thekwinicitycollege.co.za/index.php/reg", "", "http://www.vuselelacollege.co.za/registration.co.za/registraation_form.html",
            "http://p1.immgsm.ac.za/imm-application/"

    };

    /**
     * Registration links in universities order. Runs of empty strings keep the later positions
     * aligned even where an institution has no entry. Removing a blank shifts every following link
     * onto the previous name.
     */
    private static String[] registration = {
            "https://www.tut.ac.za/pls/prodi03/w99pkg.mi_login",
            "https://www.up.ac.za/online-registration",
            "https://www.ukzn.ac.za/category/registration/",
            "https://www.ul.ac.za/online/index.php?Entity=Login",
            "https://studentonline.ufh.ac.za/pls/prodi03/w99pkg.mi_login",
            "https://ulink.uj.ac.za/index.html#",
            "https://zululandobserver.co.za/162298/unizulu-first-year-students-register-online/",
            "https://kitsiso.ub.bw/",
            "https://self-service.wits.ac.za/psc/csprodonl/UW_SELF_SERVICE/SA/c/VC_OA_LOGIN_MENU.VC_OA_LOGIN_FL.GBL",
            "http://students.uct.ac.za/students/current-students/registration",
            "", "http://nare.nul.ls:7771/pls/prodi02/w99pkg.mi_login",
            "https://roos.ru.ac.za/\t","",
            "https://www.mandela.ac.za/Students/Registration",
            "https://portal.lsu.ac.zw/view/login.php", "https://paris.cput.ac.za/pls/prodi03/w99pkg.mi_login",
            "http://jbossprd.nwu.ac.za/str-webclient/UnsecuredLearnerEnquiriesWin.do#/top",
            "https://enroll.cut.ac.za/", "http://www.dut.ac.za/student_portal/student_registration/",
            "http://studentroom.co.za/uneven-registration-2019-how-to-register-at-university-of-venda/",
            "https://www.mut.ac.za/registration/", "http://m.northlink.co.za/Registration.aspx",
            "https://www.hbc.ac.za/event/registration-for-all-students/",
            "http://sccollege.co.za/student-info/registration-documentation/",
            "", "http://www.pecollege.edu.za/index.php/2013-03-01-07-32-34/how-to-register",
            "http://ww.eec.edu.za/ContactUs.aspx", "","","https://www.rosebankcollege.co.za/Registration/","","","","",
            "http://www.bolandcollege.com/event/registration-semester-1-semester-students-n4-n6/","","","","","","","",""

    };

    /**
     * Status-check links in universities order. Not every entry is a web address, so anything that
     * opens these strings directly has to cope with other text.
     */
    private static String[] status = {
           "https://ipenabler.tut.ac.za/pls/prodi03/wtut012pkg.startup",
            "https://www1.up.ac.za/uplogin/faces/login.jspx",
            "https://caocheck.ukzn.ac.za/Start.aspx",
            "https://www.ul.ac.za/online/index.php?Entity=Login",
            "http://ufh.ac.za/apply/status.html",
            "https://student.uj.ac.za/status.aspx",
            "http://www.cao.ac.za/MyApplicationLogin.aspx?",
            "http://morojwa.ub.bw:7001/psp/cs9prod/?cmd=login&languageCd=ENG&",
            "https://self-service.wits.ac.za/psp/csprod/UW_SELF_SERVICE/HRMS/?&cmd=login&languageCd=ENG",
            "",
            "","",
            "http://www.workforgov.co.za/rhodes-university-application-status-how-to-check-on-your-rhodes-university-application/",
            "",
            "http://www.mandela.ac.za/Apply/Admission/Check-your-admission-status",
            "https://www.lsu.ac.zw/",
            "http://www.cput.ac.za/study/track","http://jbossprd.nwu.ac.za/aaa-webclient/StudentWebCommand.do?sf=143380&lng=3#/top",
            "https://www.cut.ac.za/check-application-status",
            "http://www.cao.ac.za/myapplicationlogin.aspx","http://celcatits.univen.ac.za/AgmissionSelection/#/",
            "http://www.cao.ac.za/myapplicationlogin.aspx","http://m.northlink.co.za/Signin.aspx","info@hbc.ac.za",
            "central@sccollege.co.za","http://www.ntc.edu.za/contact-us","",
            "http://ww.eec.edu.za/ContactUs.aspx","http://www.ewc.edu.za/enquiry.htm",
            "https://www.inscape.ac/make-an-enquiry/",
            "Https://rosebankcollege.co.za/Pages/RosebankForms/Enquiry.aspx",
            "http://www.msa.ac.za/apply-now/contact-us.php?gclid=cj0KCQjw9ZDeBRD9ARIsAMbAmoYAhoKSYAFjP0uFA2yepuDKfg_MxuitFNtqaWau6yP9dfdvj2I4L6QaAgidEaLw_wcB",
            "https://www.pearsoninstitute.ac.za/Campuses/Midrand.html#",
            "http://www.falsebaycollege.co.za/index.php?option=com_content&view=article&id=115&Itemid=253",
            "","http://www.bolandcollege.com/contact/","https://www.tnc.edu.za/contact-us",
            "http://www.tsc.edu.za/Eclipse/Default.asp?Page=23","http://www.boston.co.za/contact-boston/",
            "http://www.mnambithicollege.co.za/contact_us.php",
            "http://www.thekwinicitycollege.co.za/index.php/contact",
            "info@goldfieldstvet.edu.za","http://www.vuselelacollege.co.za/contact_us.html",
            "https://www.immgsm.ac.za/enquire"
    };
    /**
     * Course or prospectus links, aligned by position with universities like the other link arrays.
     */
    private static String[] courses = {
            "https://www.tut.ac.za/study-at-tut/i-want-to-stdy/what-to-study/prospectus",
            "https://www.up.ac.za/en/new-students-undergraduate/article/268899/admission-information-and-faculty-brochures",
            "http://applications.ukzn.ac.za/prospectus.aspx",
            "https://www.ul.ac.za/index.php?Entity=Faculties",
            "http://www.ufh.ac.za/Faculties/Pages/FacultiesDepartments.aspx",
            "https://www.uj.ac.za/studyatUJ/sec/Pages/Undergraduate%20Prospectus.aspx",
            "https://www.studentroom.co.za/unizulu-undergraduate-prospectus-2018-2019-university-of-zululand/",
            "https://www.ub.bw/faculties-and-departments",
            "https://www.wits.ac.za/undergraduate/guide-for-undergraduates/",
            "http://www.students.uct.ac.za/students/study/faculties/list",
            "", "http://www.nul.ls/download/undergraduate-prospectus-2018/",
           "https://www.ru.ac.za/admissiongateway/departmentsandfaculties/",
            "https://www.spu.ac.za/index.php/spu-prospectus/",
            "https://www.mandela.ac.za/Apply/Quick-documention",
            "https://informationcradle.com/africa/lupane-state-university/",
            "http://www.cput.ac.za/academic",
            "http://studies.nwu.ac.za/undergraduate-studies/fields-study",
            "http://www.cut.ac.za/programmes-offered/",
            "http://www.dut.ac.za/student_portal/handbooks/",
            "http://www.univen.ac.za/docs/2019%20Under-Graduate%20Information%20Brochure.pdf",
            "https://www.mut.ac.za/faculties/",
            "https://www.northlink.co.za/courses/",
            "https://www.hbc.ac.za/study-programmes/#",
            "https://sccollege.co.za/courses/progrmmes-offered/",
            "http://www.ntc.edu.za/search#",
            "http://www.pecollege.edu.za/index.php/2013-03-01-07-32-34/brochure",
            "http://www.eec.edu.za/Study@EEC.aspx",
            "http://ewc.edu.za/courses.htm",
            "https://www.inscape.ac/courses/",
            "https://www.rosebankcollege.co.za/Course/Pages/pietermaritzburg0804-7114.aspx",
            "https://www.msa.ac.za/",
            "https://pearsoninstitute.ac.za/Faculties/Undergraduate-and-postgraduate.html",
            "http://www.falsebaycollege.co.za/images/file-downloads/REFLECT_SUCCESS_BROCHURE.pdf",
            "","http://www.bolandcollege.com/faculties-programmes/",
            "https://tnc.edu.za/programmes-offered",
            "http://www.tsc.edu.za/Eclipes/Default.asp?Page=34",
            "http://www.boston.co.za?qualifications/",
            "http://www.mnambithicollege.co.za/admissions_diplomas.php#",
            "http://thekwinicitycollege.co.za/index.php/pages",
            "", "http://www.vuselelacollege.co.za/programmes.html",
            "https://immsc.co.za/try-before-you-buy/"
    };

    /**
     * Closing-date links, matched by position with universities like the other link arrays. An
     * empty string marks an institution that has no closing-date page. Blanks are spread
     * throughout the array, not only at the end, so an entry can only be matched to its name by
     * counting positions.
     */
    private static String[] closing = {
            "https://educonnect.co.za/institutions/institution/tshwane-university-of-technology-tut/",
            "https://www.up.ac.za/en/new-students-undergraduate/article/256365/closing-dates",
            "", "", "", "","","",
            "https://www.wits.ac.za/postgraduate/applications/closing-dates/",
            "http://www.students.uct.ac.za/students/applications/key-dates",
            "","","http://www.workforgov.co.za/rhodes-university-application-form-course-fee-closing-dates-admission-requirements/",
            "","https://www.mandela.ac.za/Apply/Admission/Closing-dates","","",
            "http://www.nwu.ac.za/content/timetables",
            "http://www.cut.ac.za/late-application-fee/", "", "","","",
            "https://www.hbc.ac.za/apply-now/", "","","","","","",
            "https://www.rosebankcollege.co.za/Pages/AboutUs/Open-Days.aspx",
            "", "", "", "", "","https://www.tnc.edu.za/general-information#PRE-ENROLMENTDATES",
            "","","","","","",  ""
    };

    /**
     * Set in onCreateView and null until the first view is created. Keeping it as a field ties it
     * to the fragment instance, not to a single call, so it stays set after onCreateView returns.
     */
    private RecyclerView rv;

    /**
     * Builds a plain instance with no arguments Bundle. All of the list content comes from the
     * arrays declared in this class, so callers have nothing to pass. Calling it twice gives two
     * fragments that share the same static arrays.
     */
    public static InterPlanetary newInstance(){
        return new InterPlanetary();
    }

    /**
     * Called by the fragment framework each time a view is needed, which can happen more than once
     * for the same instance, for example after the view is destroyed and recreated. Each call
     * builds a new adapter from the same arrays, so the list always shows the same data. Nullable
     * is there because the base method may return null. This method always returns the inflated
     * view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // No parent is passed, so the inflated hierarchy is returned without being attached to
        // container. The fragment framework adds the returned view to the container itself after
        // this method returns.
        View rootview = inflater.inflate(R.layout.interplanetary, null);
        // The layout must declare a RecyclerView under this id. A missing id gives
        // null, and the next line would throw.
        rv = rootview.findViewById(R.id.interplanettary_RV);
        // A LinearLayoutManager created with only a context lays items out vertically, one per
        // row. The adapter needs a layout manager before the RecyclerView can place any item
        // views. getActivity() gives the host activity here because onCreateView runs while the
        // fragment is attached.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The arguments are passed positionally, and six of them are String arrays. Swapping any
        // two of those arrays still compiles but sends one kind of link where another is expected.
        // The order must match MyAdapter's constructor parameters. The call passes array
        // references, not copies, so the adapter sees the same static arrays that every other
        // instance uses.
        MyAdapter adapter = new MyAdapter(getActivity(),universities, images, application, registration, status,
                courses, closing);
        // Setting the adapter after the layout manager means the RecyclerView has both pieces it
        // needs to bind the rows once it is laid out. If this line is skipped, the list stays
        // empty even though the layout manager is set.
        rv.setAdapter(adapter);

        // Returns the root view, not the RecyclerView, so the whole interplanetary layout becomes
        // the fragment's view. The framework owns this view from here on and may destroy it
        // separately from the fragment.
        return rootview;
    }

    /**
     * Overrides Object.toString to return a fixed label in place of the default
     * class-name-and-hash form. The label does not depend on any field.
     */
    @Override
    public String toString() {
        // The same literal is returned for every instance and in every state, so the string cannot
        // tell two InterPlanetary fragments apart.
        return "InterPlanetary";
    }
}
