/*
 * Defines a support-library Fragment that holds parallel tables for a set of institutions:
 * drawable resource ids, display names, and application, registration and status web addresses.
 * When its view is created, it inflates the intergalactic layout and gives that layout's
 * RecyclerView a vertical linear layout manager. The tables are aligned by position, so one index
 * picks the same institution in all five. Callers obtain the fragment through the static factory,
 * and the framework then calls onCreateView to build the screen; the rv field holds a value only
 * after that call.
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

/**
 * Keeps no arguments or saved state of its own. All content lives in the class-level tables, and
 * only the RecyclerView reference differs from one instance to the next.
 */
public class InterGalactic extends Fragment {
    /**
     * Stays null until onCreateView runs. It is reassigned each time the framework recreates the
     * view, so it always points at the current view hierarchy.
     */
    private RecyclerView rv;
    /**
     * Returns a fresh fragment with no arguments Bundle. Because the class declares no
     * constructor, Java supplies the public no-argument one, which the framework needs to
     * re-create the fragment after a configuration change or a process restart.
     */
    public static InterGalactic newInstance() {
        return new InterGalactic();

    }
    /**
     * Drawable ids for the logos, listed in the same sequence as universities. Unlike the string
     * tables, this is an instance field, so every fragment builds its own copy of the array when
     * it is constructed.
     */
    int[] images={
            R.drawable.tshwaneuniversityoftechnology,R.drawable.universityofpretoria,R.drawable.universityofkwazulunatal,
            R.drawable.universityoflimpopo,R.drawable.forthare,R.drawable.universityofjohannesburg,
            R.drawable.universityofzululand,R.drawable.universityofbotswana,R.drawable.universityofwitwatewrsrand,
            R.drawable.universityofcapetown,R.drawable.universityofmpumalanga,R.drawable.nationaluniversityoflesotho,
            R.drawable.rhodesuniversity,R.drawable.solplaatjeuniversity,R.drawable.nelsonmandelametropolitanuniversity,
            R.drawable.lupanestateuniversity,R.drawable.capepeninsulauniversityoftechnology,R.drawable.northwestuniversity,
            R.drawable.centraluniversityoftechnology,R.drawable.durbanuniversityoftechnology,R.drawable.universityofvenda,
            R.drawable.mangosuthuuniversityoftechnology,R.drawable.northlinkcollege,R.drawable.helderbergcollege,
            R.drawable.southcapecollege,R.drawable.nkangalatvetcollege,R.drawable.portelizabethtvetcollege,
            R.drawable.ekurhulenieasttvetcollege,R.drawable.ekurhuleniwestcollege,R.drawable.inscapeeducationgroup,
            R.drawable.rosebankcollege,R.drawable.monashsouthafrica,R.drawable.midrandgraduateinstitute,
            R.drawable.falsebaycollege,R.drawable.waterbergtvetcollege,R.drawable.bolandcollege,
            R.drawable.tshwanenorthcollege,R.drawable.tshwanesouthcollege,R.drawable.bostoncitycampusandbusinesscollege,
            R.drawable.mnambithitvetcollege,R.drawable.thekwinitvetcollege,R.drawable.goldfieldstvetcollege,
            R.drawable.vuselelacollege,R.drawable.immgraduateschoolofmarketing,
    };

    // Link arrays follow the order of the institution names; an empty string means no link.
    private static String [] universities={
            "Tshwane University of Technology","University of Pretoria","University of Kwa Zulu-Natal",
            "University  of Limpopo","University of Fort Hare","University of Johannesburg",
            "University of Zululand","University of Botswana","University of Witwatersrand",
            "University of Cape Town","University of Mpumalanga","National University of Lesotho",
            "Rhodes University","Sol Plaatje university","Nelson Mandela Metropolitan University",
            "Lupane State University","Cape Peninsula University of Technology","North West University",
            "Central University of Technology","Durban University of Technology","University of Venda",
            "Mangosuthu University of Technology","Northlink College ","Helderberg College",
            "South Cape College","Nkangala tvet College","Port Elizabeth tvet College",
            "Ekurhuleni East tvet College","Ekurhuleni West College","Inscape Education Group",
            "Rosebank College","Monash  South Africa","Midrand Graduate Institute",
            "False Bay College","Waterberg tvet College","Boland College",
            "Tshwane North College","Tshwane South College","Boston City Campus & Business College",
            "Mnambithi tvet College","thekwini tvet College","Goldfields tvet College",
            "Vuselela fet College","IMM Graduate school of marketing"
    };
    /**
     * Application-page addresses. Some addresses appear at several positions, so looking a link up
     * by its value cannot identify a single institution; code that maps a link back to a name must
     * go by index.
     */
    private static String [] applicationLinks={
            "https://www.tut.ac.za/pls/prodi03/w99pkg.mi_login",
            "http://upnet.ac.za/psp/upapply/EMPLOYEE/HRMS/c/UP_OAP_MENU.UP_OAP_LOGIN.GBL/?","http://www.cao.ac.za/IDLookup.aspx","https://www.ul.ac.za/online/index.php?Entity=Apply",
            "http://applyonline.ufh.ac.za/pls/prodi03/gen.gw1pkg.gw1startup?x_processcode=ITS_OAP","https://online.uj.ac.za/Start-Now/Apply-Now","http://www.cao.ac.za/IDLookup.aspx",
            "http://morojwa.ub.bw:7005/psp/onlapp/EMPLOYEE/HRMS/c/UT_OAP_MENU.UT_OAP_LOGIN.GBL","https://self-service.wits.ac.za/psc/csprodonl/UW_SELF_SERVICE/SA/c/VC_OA_LOGIN_MENU.VC_OA_LOGIN_FL.GBL","https://applyonline.uct.ac.za/psc/onapplic/EPLOYEE/HRMS/c/UCT_PUBLIC_MENU.UCT_SS_APPL.GBL?FolderPath=PORTAL_ROOT_OBJECT.UCT_SS_APPL_GBL&lsFolder=false&IgnoreParamTempl=FolderPath%2clsFolder",
            "http://www.ump.ac.za/appform.html#.W8ORUuxU5E", "http://nare.nul.ls:7771/pls/prodi02/w99pkg.mi_login", "https://roos.ru.ac.za/", "https://www.spu.ac.za/index.php/how-to-apply/",
            "http://applyonline.mandela.ac.za/apply.aspx?AspAutoDetectCookieSupport=1", "http://lsu.ac.zw/view.php?id=10919", "http://www.cput.ac.za/study/apply",
            "http://studies.nwu.ac.za/studies/how-to-apply-online","http://www.cut.ac.za/admission-online/#", "http://www.cao.ac.za/IDLookup.aspx",
            "https://ipenabler.univen.ac.za/pls/prodi04/gen.gw1pkg.gw1startup?x_processcode=ITS_OAP", "http://www.cao.ac.za/IDLookup.aspx", "https://www.northlink.co.za/apply/",
            "https://www.hbc.ac.za/online-application/","http://sccollege.co.za/student-info/registration-documentation/", "http://www.ntc.edu.za/news/167-early-registration-campaign-for-2019",
            "http://www.pecollege.edu.za/index.php/how-to-apply", "http://ww.eec.edu.za/ContactUs.aspx","http://www.ewc.edu.za/docs/EWC_Application_Form_2019.pdf", "https://operations.inscape.co.za/App/Student/BasicPersonalInformation/",
            "https://www.rosebankcollege.co.za/Pages/RosebankForms/Application.aspx", "https://www.msa.ac.za/apply_now/", "https://www.online.pihe.ac.za/registration",
            "https://www.falsebaycollege.co.za/index.php?option=com_content&view=article&id=6&Itemid=208", "", "http://bolandcollege.com/study-here/apply-now/want-more-info/", "https://irp-cdn.multiscreensite.com/40330666/files/uploaded/internal%20Memo%20Rollout%20process%20of%20on-line%20application%20%281%29.pdf",
            "http://www.tsc.edu.za/Eclipse/Default.asp/Page=38","http://onapp.boston.co.za/#/home", "http://www.mnambithicollege.co.za/admissions_frequently_asked_questions.php#fane2-tab",
            "http://www.thekwinicitycollege.co.za/index.php/reg", "", "http://www.vuselelacollege.co.za/registration.co.za/registraation_form.html", "http://p1.immgsm.ac.za/imm-application/"
    };
    /**
     * Registration-page addresses. Most of the later positions hold no link, so any caller that
     * opens one of these must test the entry first rather than assume every index has an address.
     */
    private static String [] registrationLinks={
            "https://www.tut.ac.za/pls/prodi03/w99pkg.mi_login","https://www.up.ac.za/online-registration","https://www.ukzn.ac.za/category/registration/",
            "https://www.ul.ac.za/online/index.php?Entity=Login","https://studentonline.ufh.ac.za/pls/prodi03/w99pkg.mi_login","https://ulink.uj.ac.za/index.html#",
            "https://zululandobserver.co.za/162298/unizulu-first-year-students-register-online/","https://kitsiso.ub.bw/",
            "https://self-service.wits.ac.za/psc/csprodonl/UW_SELF_SERVICE/SA/c/VC_OA_LOGIN_MENU.VC_OA_LOGIN_FL.GBL",
            "http://students.uct.ac.za/students/current-students/registration","","http://nare.nul.ls:7771/pls/prodi02/w99pkg.mi_login","https://roos.ru.ac.za/\t",
            "","https://www.mandela.ac.za/Students/Registration","https://portal.lsu.ac.zw/view/login.php","https://paris.cput.ac.za/pls/prodi03/w99pkg.mi_login",
            "http://jbossprd.nwu.ac.za/str-webclient/UnsecuredLearnerEnquiriesWin.do#/top","https://enroll.cut.ac.za/",
            "http://www.dut.ac.za/student_portal/student_registration/","http://studentroom.co.za/uneven-registration-2019-how-to-register-at-university-of-venda/",
            "https://www.mut.ac.za/registration/","http://m.northlink.co.za/Registration.aspx","https://www.hbc.ac.za/event/registration-for-all-students/","",
            "","","","","","https://www.rosebankcollege.co.za/Registration/","","",
            "","","","","","","","",
            "","",""
    };
    /**
     * Application-status addresses. The initializer ends in a trailing comma, which Java accepts
     * without adding an element, so this table is the same length as the others. Adding an
     * institution means appending to all five arrays at the same position; otherwise the indices
     * fall out of step and names pair with the wrong logos and links.
     */
    private static String [] statusLinks={
            "https://ipenabler.tut.ac.za/pls/prodi03/wtut012pkg.startup", "https://www1.up.ac.za/uplogin/faces/login.jspx","https://caocheck.ukzn.ac.za/Start.aspx",
            "https://www.ul.ac.za/online/index.php?Entity=Login", "http://ufh.ac.za/apply/status.html", "https://student.uj.ac.za/status.aspx",
            "http://www.cao.ac.za/MyApplicationLogin.aspx?","http://morojwa.ub.bw:7001/psp/cs9prod/?cmd=login&languageCd=ENG&", "https://self-service.wits.ac.za/psp/csprod/UW_SELF_SERVICE/HRMS/?&cmd=login&languageCd=ENG",
            "","","","http://www.workforgov.co.za/rhodes-university-application-status-how-to-check-on-your-rhodes-university-application/",
            "","http://www.mandela.ac.za/Apply/Admission/Check-your-admission-status","https://www.lsu.ac.zw/","http://www.cput.ac.za/study/track",
            "http://jbossprd.nwu.ac.za/aaa-webclient/StudentWebCommand.do?sf=143380&lng=3/top", "https://www.cut.ac.za/check-application-status","http://www.cao.ac.za/myapplicationlogin.aspx",
            "http://celcatits.univen.ac.za/AgmissionSelection//", "http://www.cao.ac.za/myapplicationlogin.aspx","http://m.northlink.co.za/Signin.aspx", "",
            "","","","","","","https://rosebankcollege.co.za/Pages/RosebankForms/Enquiry.aspx","","","","","",
            "","","","","","","","",

    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the layout is not attached here; the fragment manager adds
        // the returned view to the container itself. Attaching it to the container at this point
        // as well would make the framework try to add the same view twice.
        View view =inflater.inflate(R.layout.intergalactic,null);

        // Looks the list up inside the freshly inflated view rather than through the activity,
        // because at this point the view is not yet part of the activity's hierarchy.
        rv=view.findViewById(R.id.intergalactic_RV);
        // LinearLayoutManager defaults to vertical orientation, so rows stack from top to bottom.
        // getActivity() supplies the Context, and it is non-null here because onCreateView only
        // runs while the fragment is attached.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }


    /**
     * Returns a fixed label instead of Object's class-name-and-hash form, so every instance prints
     * the same text wherever the fragment is turned into a string.
     */
    @Override
    public String toString(){
        return "InterGalactic";
    }
}
