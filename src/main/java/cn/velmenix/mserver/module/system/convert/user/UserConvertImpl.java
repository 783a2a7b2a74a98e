/*
 * Maps user records between admin request objects, UserDO, response objects and Excel rows,
 * copying each field through its setter. Each mapper sets its own subset of fields: password
 * enters UserDO only on create, and id and status only on update. Neither the response nor the
 * Excel row carries the password. The list methods delegate element by element, and each method
 * returns null for a null input.
 */
package cn.velmenix.mserver.module.system.convert.user;

import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserCreateReqVO;
import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserExcelVO;
import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserRespVO;
import cn.velmenix.mserver.module.system.controller.admin.user.vo.UserUpdateReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.user.UserDO;

import java.util.ArrayList;
import java.util.List;

public class UserConvertImpl implements UserConvert {

    @Override
    public UserDO convert(UserCreateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        // The create mapping leaves id and status unset on the new UserDO, so they keep whatever
        // UserDO initialises them to.
        UserDO userDO = new UserDO();

        userDO.setNickname( bean.getNickname() );
        userDO.setEmail( bean.getEmail() );
        userDO.setMobile( bean.getMobile() );
        userDO.setIdCard( bean.getIdCard() );
        userDO.setAge( bean.getAge() );
        userDO.setSex( bean.getSex() );
        userDO.setUsername( bean.getUsername() );
        userDO.setPassword( bean.getPassword() );
        userDO.setDeptId( bean.getDeptId() );
        userDO.setRemark( bean.getRemark() );

        return userDO;
    }

    @Override
    public UserDO convert(UserUpdateReqVO bean) {
        if ( bean == null ) {
            return null;
        }

        UserDO userDO = new UserDO();

        // Unlike create, this mapping copies id and status but never sets password on the UserDO
        // it builds.
        userDO.setId( bean.getId() );
        userDO.setNickname( bean.getNickname() );
        userDO.setEmail( bean.getEmail() );
        userDO.setMobile( bean.getMobile() );
        userDO.setIdCard( bean.getIdCard() );
        userDO.setAge( bean.getAge() );
        userDO.setSex( bean.getSex() );
        userDO.setUsername( bean.getUsername() );
        userDO.setStatus( bean.getStatus() );
        userDO.setDeptId( bean.getDeptId() );
        userDO.setRemark( bean.getRemark() );

        return userDO;
    }

    @Override
    public UserRespVO convert(UserDO bean) {
        if ( bean == null ) {
            return null;
        }

        // The response includes id, status, deptId and sysCreateTime, but never the password.
        UserRespVO userRespVO = new UserRespVO();

        userRespVO.setId( bean.getId() );
        userRespVO.setNickname( bean.getNickname() );
        userRespVO.setEmail( bean.getEmail() );
        userRespVO.setMobile( bean.getMobile() );
        userRespVO.setIdCard( bean.getIdCard() );
        userRespVO.setAge( bean.getAge() );
        userRespVO.setSex( bean.getSex() );
        userRespVO.setUsername( bean.getUsername() );
        userRespVO.setStatus( bean.getStatus() );
        userRespVO.setDeptId( bean.getDeptId() );
        userRespVO.setSysCreateTime( bean.getSysCreateTime() );
        userRespVO.setRemark( bean.getRemark() );

        return userRespVO;
    }

    @Override
    public List<UserRespVO> convertList(List<UserDO> list) {
        if ( list == null ) {
            return null;
        }

        // Each element goes through convert(UserDO). An empty list yields an empty list, and a
        // null element becomes a null entry.
        List<UserRespVO> list1 = new ArrayList<UserRespVO>( list.size() );
        for ( UserDO userDO : list ) {
            list1.add( convert( userDO ) );
        }

        return list1;
    }

    @Override
    public List<UserExcelVO> convertList02(List<UserDO> list) {
        if ( list == null ) {
            return null;
        }

        // Runs the same loop as convertList, but sends each element through userDOToUserExcelVO
        // instead.
        List<UserExcelVO> list1 = new ArrayList<UserExcelVO>( list.size() );
        for ( UserDO userDO : list ) {
            list1.add( userDOToUserExcelVO( userDO ) );
        }

        return list1;
    }

    /**
     * Excel rows hold seven fields. Id, status, deptId, remark, sysCreateTime and password are all
     * left out.
     */
    protected UserExcelVO userDOToUserExcelVO(UserDO userDO) {
        if ( userDO == null ) {
            return null;
        }

        UserExcelVO userExcelVO = new UserExcelVO();

        userExcelVO.setNickname( userDO.getNickname() );
        userExcelVO.setEmail( userDO.getEmail() );
        userExcelVO.setMobile( userDO.getMobile() );
        userExcelVO.setIdCard( userDO.getIdCard() );
        userExcelVO.setAge( userDO.getAge() );
        userExcelVO.setSex( userDO.getSex() );
        userExcelVO.setUsername( userDO.getUsername() );

        return userExcelVO;
    }
}
